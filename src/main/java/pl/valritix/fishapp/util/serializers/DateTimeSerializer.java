/*
 * Converts Joda DateTime values to and from 14-digit year-to-second strings for Gson, parsing and
 * printing in the default time zone because the formatter sets none. An empty string reads as null
 * and a null DateTime is written as an empty string, so both cases round-trip.
 */
package pl.valritix.fishapp.util.serializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class DateTimeSerializer implements JsonSerializer<DateTime>, JsonDeserializer<DateTime>{

        /**
         * Shared by every instance; Joda formatters are immutable and thread-safe.
         */
        static DateTimeFormatter format = DateTimeFormat.forPattern("yyyyMMddHHmmss");

        @Override
        public DateTime deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
            if(jsonElement.getAsString().length()==0) return null;

            return format.parseDateTime(jsonElement.getAsString());
        }

        @Override
        public JsonElement serialize(DateTime dateTime, Type type, JsonSerializationContext jsonSerializationContext) {
            return new JsonPrimitive(dateTime==null ? "" : format.print(dateTime));
        }
}
