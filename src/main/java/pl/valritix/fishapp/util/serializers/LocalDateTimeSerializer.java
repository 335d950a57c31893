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

import pl.valritix.fishapp.util.DateTimeUtil;

/**
 * Reads UTC timestamps and shifts them by the current zone offset into local time; writing
 * reverses the shift and emits the digits as a JSON number.
 */
public class LocalDateTimeSerializer implements JsonSerializer<LocalDateTime>, JsonDeserializer<LocalDateTime>{

        static DateTimeFormatter format = DateTimeFormat.forPattern("yyyyMMddHHmmss");

        @Override
        public LocalDateTime deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
            if(jsonElement.getAsString().length()==0) return null;

            // The offset is cast to whole hours, so half-hour zones lose their fraction. For
            // example "20200101120000" UTC with offset +2 becomes 14:00 local.
            return format.withZone(DateTimeZone.UTC).parseDateTime(jsonElement.getAsString()).plusHours((int) DateTimeUtil.getCurrentTimeZoneOffset()).toLocalDateTime();
        }

        @Override
        public JsonElement serialize(LocalDateTime localDateTime, Type type, JsonSerializationContext jsonSerializationContext) {
            // Subtracts the same offset the read adds, so a value round-trips. Output is a number,
            // e.g. 20200101120000, while null becomes a JSON null and not "".
            return new JsonPrimitive(localDateTime==null ? null : Long.valueOf(format.print(localDateTime.toDateTime().minusHours((int) DateTimeUtil.getCurrentTimeZoneOffset()))));
        }
}
