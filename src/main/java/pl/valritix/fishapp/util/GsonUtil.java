/*
 * Holds one shared Gson instance, built once in a static initializer, that serializes Joda
 * DateTime and LocalDateTime through custom adapters.
 */
package pl.valritix.fishapp.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;

import pl.valritix.fishapp.util.serializers.DateTimeSerializer;
import pl.valritix.fishapp.util.serializers.LocalDateTimeSerializer;

public class GsonUtil {

    private static final Gson gson;


    static {
        // Both adapters are registered before create(), so every caller of getGson gets the same
        // configuration.
        gson = new GsonBuilder().registerTypeAdapter(DateTime.class, new DateTimeSerializer())
                .registerTypeAdapter(LocalDateTime.class, new LocalDateTimeSerializer())
                .create();
    }

    public static Gson getGson() {
        return gson;
    }
}
