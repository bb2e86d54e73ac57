// Stand-in for the preferences store's key: a name, equal by name.
package q1;

public final class d {
    public final String a;

    public d(String a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d && a.equals(((d) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
