/*
 * Tests SharedPreferencesBackend through two options objects that share the name "f" and differ
 * only in their flag. Every value set through one is read back through the same one, and the two
 * never see each other's keys. The tests also cover clearKeys, equality of options, which classes
 * may be decoded from a stored string list, and how SuspendContinuation resumes.
 */
package pigeon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {
    private final SharedPreferencesBackend prefs = new SharedPreferencesBackend(RuntimeEnvironment.getApplication());
    /**
     * The same name is used with both flags, so any mixing between the two would show up as a
     * value left over from the first pass.
     */
    private final SharedPreferencesPigeonOptions file =
            new SharedPreferencesPigeonOptions("f", false);
    private final SharedPreferencesPigeonOptions store =
            new SharedPreferencesPigeonOptions("f", true);

    @Test
    public void eachStoreKeepsItsOwnValues() {
        for (SharedPreferencesPigeonOptions options : List.of(file, store)) {
            // On the second pass the file already holds "s": the data store must not see it.
            assertNull(prefs.getString("s", options));
            prefs.setBool("b", true, options);
            prefs.setInt("i", 7, options);
            prefs.setDouble("d", 1.5, options);
            prefs.setString("s", "x", options);
            prefs.setStringList("l", List.of("a", "b"), options);
            assertEquals(true, prefs.getBool("b", options));
            // An int is read back as a Long, and assertEquals needs the exact boxed type.
            assertEquals(Long.valueOf(7), prefs.getInt("i", options));
            assertEquals(Double.valueOf(1.5), prefs.getDouble("d", options));
            assertEquals("x", prefs.getString("s", options));
            assertEquals(List.of("a", "b"), prefs.getStringList("l", options));
        }
    }

    @Test
    public void clearKeysRemovesTheListedKeysOrAll() {
        for (SharedPreferencesPigeonOptions options : List.of(file, store)) {
            prefs.setBool("a", true, options);
            prefs.setBool("b", true, options);
            // A list removes only the keys it names, while null removes every key. getAll(null)
            // returns all keys.
            prefs.clearKeys(List.of("a"), options);
            assertEquals(Set.of("b"), prefs.getAll(null, options).keySet());
            prefs.clearKeys(null, options);
            assertTrue(prefs.getAll(null, options).isEmpty());
        }
    }

    @Test
    public void optionsCompareByValue() {
        // A new options object with the same name and flag finds the entry stored under an equal
        // key, so equals and hashCode compare values.
        assertEquals("v", Map.of(new SharedPreferencesPigeonOptions("f", true), "v").get(store));
    }

    @Test
    public void stringListsDecodeOnlyAllowedClasses() throws Exception {
        // A map, and a list that holds an Integer, are both refused when read back.
        for (Object refused : List.of(new HashMap<>(), new ArrayList<>(List.of(1)))) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
                out.writeObject(refused);
            }
            String encoded = Base64.getEncoder().encodeToString(bytes.toByteArray());
            // The prefix makes getStringList treat the rest of the value as Base64 serialized data
            // to decode.
            prefs.setEncodedValue("l", SharedPreferencesBackend.LIST_PREFIX + encoded, file);
            Exception e =
                    assertThrows(IllegalStateException.class, () -> prefs.getStringList("l", file));
            // The refusal shows up as a ClassNotFoundException wrapped in an
            // IllegalStateException.
            assertTrue(e.getCause() instanceof ClassNotFoundException);
        }
        String json = SharedPreferencesBackend.JSON_LIST_PREFIX + "[\"a\"]";
        prefs.setEncodedValue("j", json, store);
        assertEquals(
                new StringListResult(json, StringListLookupResultType.JSON_ENCODED), prefs.getStringResult("j", store));
    }

    @Test
    public void suspendContinuationReentersH() {
        SuspendContinuation continuation = new SuspendContinuation(prefs, null);
        // At label 1 a resumed value is returned as it is, and a resumed Throwable is rethrown
        // unchanged.
        continuation.label = 1;
        assertEquals("v", continuation.l("v"));
        IllegalStateException failure = new IllegalStateException();
        assertSame(failure,
                assertThrows(IllegalStateException.class, () -> continuation.l(failure)));
    }
}
