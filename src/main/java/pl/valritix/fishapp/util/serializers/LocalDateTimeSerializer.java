package pl.valritix.fishapp.util.serializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import org.joda.time.DateTimeZone;
import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Reads UTC timestamps and shifts them by the device zone's offset at that instant into local
 * time; writing reverses the shift and emits the digits as a JSON number.
 */
public class LocalDateTimeSerializer implements JsonSerializer<LocalDateTime>, JsonDeserializer<LocalDateTime>{

        static DateTimeFormatter format = DateTimeFormat.forPattern("yyyyMMddHHmmss");

        @Override
        public LocalDateTime deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
            if(jsonElement.getAsString().length()==0) return null;

            // The default zone's offset at that instant is applied, including half-hour zones. For
            // example "20200101120000" UTC with offset +2 becomes 14:00 local.
            return format.withZone(DateTimeZone.UTC).parseDateTime(jsonElement.getAsString()).withZone(DateTimeZone.getDefault()).toLocalDateTime();
        }

        @Override
        public JsonElement serialize(LocalDateTime localDateTime, Type type, JsonSerializationContext jsonSerializationContext) {
            // Subtracts the same offset the read adds, so a value round-trips. Output is a number,
            // e.g. 20200101120000, while null becomes a JSON null and not "".
            return new JsonPrimitive(localDateTime==null ? null : Long.valueOf(format.withZone(DateTimeZone.UTC).print(localDateTime.toDateTime(DateTimeZone.getDefault()))));
        }
}
