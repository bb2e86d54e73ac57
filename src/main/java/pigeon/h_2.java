package pigeon;

/**
 * The preferences API's message codec; a is the instance SharedPreferencesApi.codec holds.
 */
public final class h_2 {
    public static final h_2 a = new h_2();
}
