/*
 * Builds, once per instance, the HTTP clients, the shared Gson and the Retrofit service proxies
 * for the app backend, its OAuth endpoints and the weather, maps and chat services. The
 * constructor layers three OkHttp clients from one builder and gives each Retrofit instance the
 * client whose interceptors it needs. Every base URL passes through url(), so a base URL set
 * beforehand redirects all of them. The static getters reach the instance held by MainActivity and
 * return its ready-made services, so a RestClient must already be handed to MainActivity before
 * any getter runs.
 */
package pl.valritix.fishapp.sync.rest;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;

import pl.valritix.fishapp.sync.ApplozicApi;
import pl.valritix.fishapp.sync.api.DarkskyRestApi;
import pl.valritix.fishapp.sync.api.GoogleRestApi;
import pl.valritix.fishapp.sync.api.fishapp.BattlesApi;
import pl.valritix.fishapp.sync.api.fishapp.ClubsApi;
import pl.valritix.fishapp.sync.api.fishapp.DictionaryApi;
import pl.valritix.fishapp.sync.api.fishapp.FishappRestApi;
import pl.valritix.fishapp.sync.api.fishapp.RegisterApi;
import pl.valritix.fishapp.sync.api.fishapp.SettingsApi;
import pl.valritix.fishapp.sync.oauth.AuthInterceptor;
import pl.valritix.fishapp.sync.oauth.OAuthApi;
import pl.valritix.fishapp.util.serializers.DateTimeSerializer;
import pl.valritix.fishapp.util.serializers.LocalDateTimeSerializer;
import pl.valritix.fishapp.view.activity.MainActivity;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RestClient {

    /**
     * Adds a BASIC-level logger, which logs request and response lines, to client and authClient;
     * notLoggingClient never gets it.
     */
    private static final boolean HTTP_LOGGING_ON = true;

    /**
     * When set (tests, the local start), every host named below is replaced by this one, e.g.
     * "http://127.0.0.1:8080"; null keeps the named hosts.
     */
    private static String baseUrl;

    /**
     * Timeouts only, no interceptors; used solely for the Applozic Retrofit instance.
     */
    private OkHttpClient notLoggingClient;
    /**
     * Timeouts plus the logger, without AuthInterceptor; used for the OAuth, weather and maps
     * calls.
     */
    private OkHttpClient client;
    /**
     * Timeouts, logger and AuthInterceptor; used for every call under the backend path.
     */
    private OkHttpClient authClient;

    private Gson gson;
    private GsonConverterFactory gsonConverterFactory;

    private Retrofit retrofitFishRestApi;
    private Retrofit fishappBattleApi;
    private Retrofit retrofitDictionaryApi;
    private Retrofit oauthApi;
    private Retrofit retrofitWeatherDarksky;
    private Retrofit googleApi;
    private Retrofit applozicApi;

    private FishappRestApi fishappService;
    private DictionaryApi dictionaryApi;
    private GoogleRestApi googleApiService;
    private BattlesApi battlesApi;
    private ClubsApi teamsApi;
    private SettingsApi settingsApi;
    private ApplozicApi applozicRestApi;
    private OAuthApi oAuthRestApi;
    private RegisterApi registerApi;

    private DarkskyRestApi darkSkyWeatherService;

    public RestClient() {
        // The same builder is reused, so each following client keeps the interceptors added before it
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        // The 15-second limits apply to all three clients because they are set before the first
        // build().
        okHttpClientBuilder.connectTimeout(15, TimeUnit.SECONDS);
        okHttpClientBuilder.readTimeout(15, TimeUnit.SECONDS);
        okHttpClientBuilder.writeTimeout(15, TimeUnit.SECONDS);
        notLoggingClient = okHttpClientBuilder.build();
        if(HTTP_LOGGING_ON) {
            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
            okHttpClientBuilder.addInterceptor(httpLoggingInterceptor);
        }
        client = okHttpClientBuilder.build();
        // Added after client was built, so only authClient carries AuthInterceptor.
        okHttpClientBuilder.addInterceptor(new AuthInterceptor());
        authClient = okHttpClientBuilder.build();

        // The Joda adapters also serve other code through getGson(), so dates are read and written
        // the same way everywhere.
        gson = new GsonBuilder()
                .registerTypeAdapter(DateTime.class, new DateTimeSerializer())
                .registerTypeAdapter(LocalDateTime.class, new LocalDateTimeSerializer())
                .create();

        gsonConverterFactory = GsonConverterFactory.create(gson);

        // Only this instance and the weather one have the RxJava2 adapter, so FishappRestApi,
        // ClubsApi and SettingsApi may return RxJava 2 types as well as Call.
        retrofitFishRestApi = new Retrofit.Builder()
                .addConverterFactory(gsonConverterFactory)
                .baseUrl(url("https://backend.anglerhub.example:8443/FishApp-backend/"))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(authClient)
                .build();

        // Same base URL and client as retrofitFishRestApi but no RxJava2 adapter, so BattlesApi
        // and DictionaryApi methods are limited to types Retrofit supports by default, such as
        // Call.
        fishappBattleApi = new Retrofit.Builder()
                .addConverterFactory(gsonConverterFactory)
                .baseUrl(url("https://backend.anglerhub.example:8443/FishApp-backend/"))
                .client(authClient)
                .build();

        retrofitDictionaryApi = new Retrofit.Builder()
                .addConverterFactory(gsonConverterFactory)
                .baseUrl(url("https://backend.anglerhub.example:8443/FishApp-backend/"))
                .client(authClient)
                .build();

        // Host root without the backend path, on the client lacking AuthInterceptor; OAuthApi and
        // RegisterApi both resolve their paths from here.
        oauthApi = new Retrofit.Builder()
                .addConverterFactory(gsonConverterFactory)
                .baseUrl(url("https://backend.anglerhub.example:8443"))
                .client(client)
                .build();

        // Retrofit requires a base URL that has a path to end in '/', which is why the backend and
        // weather URLs end with one.
        retrofitWeatherDarksky = new Retrofit.Builder()
                .addConverterFactory(gsonConverterFactory)
                .baseUrl(url("https://api.darksky.net/forecast/DARKSKY_API_KEY/"))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();

        googleApi = new Retrofit.Builder()
                .addConverterFactory(gsonConverterFactory)
                .baseUrl(url("https://maps.googleapis.com"))
                .client(client)
                .build();

        // Because this uses notLoggingClient, Applozic traffic is never logged, even with
        // HTTP_LOGGING_ON set.
        applozicApi = new Retrofit.Builder()
                .addConverterFactory(gsonConverterFactory)
                .baseUrl(url("https://apps.applozic.com"))
                .client(notLoggingClient)
                .build();

        fishappService = retrofitFishRestApi.create(FishappRestApi.class);
        dictionaryApi = retrofitDictionaryApi.create(DictionaryApi.class);
        googleApiService = googleApi.create(GoogleRestApi.class);
        battlesApi = fishappBattleApi.create(BattlesApi.class);
        teamsApi = retrofitFishRestApi.create(ClubsApi.class);
        settingsApi = retrofitFishRestApi.create(SettingsApi.class);
        applozicRestApi = applozicApi.create(ApplozicApi.class);
        oAuthRestApi = oauthApi.create(OAuthApi.class);
        registerApi = oauthApi.create(RegisterApi.class);
        darkSkyWeatherService = retrofitWeatherDarksky.create(DarkskyRestApi.class);
    }

    /**
     * Nothing here creates a RestClient; every static getter reads the one MainActivity holds. The
     * synchronized ones lock on RestClient.class.
     */
    public synchronized static FishappRestApi  getClient() {
        return MainActivity.getInstance().getRestClient().fishappService;
    }

    public synchronized static DictionaryApi getDictionaryApi() {
        return MainActivity.getInstance().getRestClient().dictionaryApi;
    }

    public synchronized static DarkskyRestApi getDarkSkyWeatherClient() {
        return MainActivity.getInstance().getRestClient().darkSkyWeatherService;
    }

    public synchronized static GoogleRestApi getGoogleApiClient() {
        return MainActivity.getInstance().getRestClient().googleApiService;
    }

    public synchronized static BattlesApi getBattlesApi() { return MainActivity.getInstance().getRestClient().battlesApi; }

    public synchronized static SettingsApi getSettingsApi() { return MainActivity.getInstance().getRestClient().settingsApi; }

    public synchronized static ApplozicApi getApplozicRestApi() { return MainActivity.getInstance().getRestClient().applozicRestApi; }

    public static ClubsApi getClubApi() { return MainActivity.getInstance().getRestClient().teamsApi; }

    public static Gson getGson() {
        return MainActivity.getInstance().getRestClient().gson;
    }

    public static OAuthApi getOAuthRestApi() { return MainActivity.getInstance().getRestClient().oAuthRestApi; }

    public static RegisterApi getRegisterApi() { return MainActivity.getInstance().getRestClient().registerApi; }

    /**
     * Affects only RestClient instances built afterwards, since the constructor resolves each base
     * URL once; later url() calls, such as Chat's photo links, read the current value.
     */
    public static void setBaseUrl(String url) { baseUrl = url; }

    public static String url(String namedUrl) {
        return baseUrl == null ? namedUrl : namedUrl.replaceFirst("^https?://[^/]+", baseUrl);
    }

    /**
     * Closes the idle pooled connections; calls already in flight keep theirs, and later calls
     * open new connections.
     */
    public void reset() {
        notLoggingClient.connectionPool().evictAll();
        client.connectionPool().evictAll();
        authClient.connectionPool().evictAll();
    }
}
