/*
 * Models a notification that arrives as Firebase message data and is read back from a database
 * Cursor whose row keeps it as JSON. fromFirebaseMessage parses the message's string map into
 * typed fields and marks the result unread. getJson and fromJson use one shared Gson instance for
 * both directions. cursorToEntity decodes the "content" column and then overwrites the id and read
 * flag from their own columns, so those columns win over whatever the JSON holds.
 */
package pl.valritix.fishapp.entity;

import android.database.Cursor;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;

import pl.valritix.fishapp.util.serializers.DateTimeSerializer;
import pl.valritix.fishapp.util.serializers.LocalDateTimeSerializer;

public class Notification {
    /**
     * Transient, so Gson neither writes nor reads it; cursorToEntity fills it from the row's "id"
     * column.
     */
    private transient int id;
    private int type;
    private String uuid;
    private String photo;
    private String photoOwnerUuid;
    private String name;
    private String secondName;
    private double weight;
    private double length;
    private int speciesId;
    /**
     * Kept as an int rather than a boolean; setRead writes only 1 or 0.
     */
    private int read;
    private long stamp;

    /**
     * Static and shared by every serialization and deserialization in this class.
     */
    private static final Gson gson = new GsonBuilder()
            .registerTypeAdapter(DateTime.class, new DateTimeSerializer())
            .registerTypeAdapter(LocalDateTime.class, new LocalDateTimeSerializer())
            .create();

    /**
     * Outside code obtains instances only through the static factories; Gson can still call this
     * no-arg constructor reflectively.
     */
    private Notification(){

    }

    public int getId(){
        return id;
    }

    public void setId(int id){
        this.id = id;
    }

    public int getType(){
        return type;
    }

    public void setType(int type){
        this.type = type;
    }

    public String getUuid(){
        return uuid;
    }

    public void setUuid(String uuid){
        this.uuid = uuid;
    }

    public String getPhotoOwnerUuid(){
        return photoOwnerUuid;
    }

    public void setPhotoOwnerUuid(String photoOwnerUuid) {
        this.photoOwnerUuid = photoOwnerUuid;
    }

    public String getPhoto(){
        return photo;
    }

    public void setPhoto(String photo){
        this.photo = photo;
    }

    public String getName(){
        return name;
    }

    public void setName(String name){
        this.name = name;
    }

    public double getWeight(){
        return weight;
    }

    public void setWeight(double weight){
        this.weight = weight;
    }

    public double getLength(){
        return length;
    }

    public void setLength(double length){
        this.length = length;
    }

    public String getSecondName(){
        return secondName;
    }

    public void setSecondName(String secondName){
        this.secondName = secondName;
    }

    public int getSpeciesId(){
        return speciesId;
    }

    public void setSpeciesId(int speciesId){
        this.speciesId = speciesId;
    }

    /**
     * Any positive value counts as read, so a stored 2 also returns true.
     */
    public boolean isRead(){
        return read > 0;
    }

    public void setRead(boolean isRead){
        if (isRead)
            this.read = 1;
        else read = 0;
    }

    /**
     * Expects the cursor to be positioned on a row that has "content", "is_read" and "id" columns.
     */
    public static Notification cursorToEntity(Cursor cursor){
        String json = cursor.getString(cursor.getColumnIndex("content"));
        int isRead = cursor.getInt(cursor.getColumnIndex("is_read"));
        int cId = cursor.getInt(cursor.getColumnIndex("id"));
        Notification notification = gson.fromJson(json, Notification.class);
        // The column value replaces any read value decoded from the JSON, e.g. JSON read 0 with
        // is_read 1 gives true.
        if (isRead > 0)
            notification.setRead(true);
        else notification.setRead(false);
        // Needed because the transient id never survives the JSON round trip.
        notification.setId(cId);
        return notification;
    }

    /**
     * Output omits id and carries read as 0 or 1.
     */
    public String getJson(){
        return gson.toJson(this);
    }

    public static Notification fromJson(String json){
        return gson.fromJson(json, Notification.class);
    }

    public long getStamp(){
        return stamp;
    }

    public void setStamp(long stamp){
        this.stamp = stamp;
    }

    /**
     * Every key is optional, and a missing one leaves the field at its default (0, 0.0 or null).
     * Numeric keys are parsed from strings, e.g. "weight" "2.5" becomes 2.5, and a non-numeric
     * string throws NumberFormatException.
     */
    public static Notification fromFirebaseMessage(RemoteMessage message){
        Notification notification = new Notification();
        Map<String, String> data = message.getData();

        if (data.get("type") != null)
            notification.setType(Integer.parseInt(data.get("type")));

        if (data.get("stamp") != null)
            notification.setStamp(Long.parseLong(data.get("stamp")));

        if (data.get("uuid") != null)
            notification.setUuid(data.get("uuid"));

        if (data.get("photoOwnerUuid") != null)
            notification.setPhotoOwnerUuid(data.get("photoOwnerUuid"));

        if (data.get("photo") != null)
            notification.setPhoto(data.get("photo"));

        if (data.get("name") != null)
            notification.setName(data.get("name"));

        if (data.get("secondName") != null)
            notification.setSecondName(data.get("secondName"));

        if (data.get("length") != null)
            notification.setLength(Double.parseDouble(data.get("length")));

        if (data.get("weight") != null)
            notification.setWeight(Double.parseDouble(data.get("weight")));

        if (data.get("speciesId") != null)
            notification.setSpeciesId(Integer.parseInt(data.get("speciesId")));

        // A new notification always starts unread, whatever the message data contains.
        notification.setRead(false);

        return notification;

    }


}
