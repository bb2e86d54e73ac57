// Stand-in for Kotlin's Unit: the one value of a call that gives nothing back.
package f6;

public final class m_2 {
    public static final m_2 a = new m_2();
}
