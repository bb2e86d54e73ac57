package x5;

/**
 * MainActivity's companion: a is the name of the app's method channel.
 */
public final class g_2 {
    public final String a = "fr.zlef.remote/app";
}
