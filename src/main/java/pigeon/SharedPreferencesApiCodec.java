/*
 * Holds no state; its single INSTANCE is created when the class is initialized.
 */
package pigeon;

/**
 * The preferences API's message codec; INSTANCE is the one SharedPreferencesApi.codec holds.
 */
public final class SharedPreferencesApiCodec {
    public static final SharedPreferencesApiCodec INSTANCE = new SharedPreferencesApiCodec();
}
