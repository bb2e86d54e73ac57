/*
 * Serves each call from one of two stores chosen by options.useDataStore: the platform
 * SharedPreferences file named by options.fileName, or the per-file entry objects in stores. Reads
 * go through entries(), which always yields String keys; writes go through put() or, for stores,
 * edit(). Booleans, longs and strings are kept as they are. setDouble and setStringList first turn
 * their values into prefixed strings, and decode() turns them back on reading, so put() only ever
 * sees Boolean, Long or String.
 */
package pigeon;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * SharedPreferencesApi on the Android SharedPreferences file named by the options, or on the
 * preferences store when they ask for it. Both keep the same values: doubles and string lists as
 * prefixed strings.
 */
public final class SharedPreferencesBackend implements SharedPreferencesApi {
  /**
   * JSON_LIST_PREFIX starts with this prefix, so code telling the two apart has to test for or
   * exclude the JSON form first.
   */
  static final String LIST_PREFIX = "VGhpcyBpcyB0aGUgcHJlZml4IGZvciBhIGxpc3Qu";
  static final String JSON_LIST_PREFIX = LIST_PREFIX + "!";
  static final String DOUBLE_PREFIX = "VGhpcyBpcyB0aGUgcHJlZml4IGZvciBEb3VibGUu";

  private final Context context;
  // The preferences store's entries per file name, each frozen once stored.
  private final Map<String, q1.b_2> stores = new HashMap<>();

  public SharedPreferencesBackend(Context context) {
    this.context = context;
  }

  /**
   * The read of the preferences store: its entries as they stand. SuspendContinuation re-enters it
   * with the result it resumes with.
   */
  public final Object readEntries(Object preferences, j6.c_2 completion) {
    SuspendContinuation continuation;
    // A SuspendContinuation handed back with its sign bit set is reused with that bit cleared; any
    // other completion, including the null that entries() passes, gets a new one.
    if (completion instanceof SuspendContinuation && (((SuspendContinuation) completion).label & Integer.MIN_VALUE) != 0) {
      continuation = (SuspendContinuation) completion;
      continuation.label -= Integer.MIN_VALUE;
    } else {
      continuation = new SuspendContinuation(this, completion);
    }
    // Unless the continuation is already at label 1, the call moves it to 1 and returns a
    // LinkedHashMap copy of the a map, so callers never hold the stored map itself.
    if (continuation.label == 1) {
      w3.z0_2.b(continuation.result);
      return continuation.result;
    }
    continuation.label = 1;
    return new LinkedHashMap(((q1.b_2) preferences).a);
  }

  private SharedPreferences file(SharedPreferencesPigeonOptions options) {
    return context.getSharedPreferences(options.fileName, Context.MODE_PRIVATE);
  }

  private Map<String, Object> entries(SharedPreferencesPigeonOptions options) {
    if (!options.useDataStore) {
      return (Map<String, Object>) file(options).getAll();
    }
    q1.b_2 current;
    // The lock covers only the lookup; this class never changes the object found afterwards, since
    // edit() always stores a new one.
    synchronized (stores) {
      current = stores.get(options.fileName);
    }
    Map<String, Object> entries = new LinkedHashMap<>();
    if (current != null) {
      // The returned map is rebuilt in iteration order with each key replaced by its a field,
      // giving the String keys callers look up.
      for (Map.Entry entry : ((Map<?, ?>) readEntries(current, null)).entrySet()) {
        entries.put(((q1.d) entry.getKey()).a, entry.getValue());
      }
    }
    return entries;
  }

  // An edit of the store works on a copy, which the store keeps, frozen, once the change is made.
  private void edit(SharedPreferencesPigeonOptions options, Consumer<q1.b_2> change) {
    // Copying, changing and storing all happen under one lock, so of two edits to the same file
    // the second copies the first's result and neither change is lost.
    synchronized (stores) {
      q1.b_2 edited = new q1.b_2();
      q1.b_2 current = stores.get(options.fileName);
      if (current != null) {
        edited.a.putAll(current.a);
      }
      change.accept(edited);
      edited.frozen = true;
      stores.put(options.fileName, edited);
    }
  }

  private void put(SharedPreferencesPigeonOptions options, String key, Object value) {
    if (options.useDataStore) {
      edit(options, preferences -> {
        preferences.b();
        preferences.a.put(new q1.d(key), value);
      });
      return;
    }
    SharedPreferences.Editor editor = file(options).edit();
    if (value instanceof Boolean) {
      editor.putBoolean(key, (Boolean) value);
    } else if (value instanceof Long) {
      editor.putLong(key, (Long) value);
    } else {
      editor.putString(key, (String) value);
    }
    // apply() updates the in-memory values at once and writes the file in the background.
    editor.apply();
  }

  // Doubles and platform-encoded lists come back as values; JSON-encoded lists stay encoded.
  private Object decode(Object value) {
    if (!(value instanceof String)) {
      return value;
    }
    String text = (String) value;
    if (text.startsWith(DOUBLE_PREFIX)) {
      // Double.toString and Double.valueOf round-trip exactly: 1.5 is stored as the prefix
      // followed by 1.5 and read back as 1.5; NaN and Infinity survive too.
      return Double.valueOf(text.substring(DOUBLE_PREFIX.length()));
    }
    if (text.startsWith(LIST_PREFIX) && !text.startsWith(JSON_LIST_PREFIX)) {
      // The rest is the Base64 text written by setStringList; malformed Base64 makes decode throw
      // IllegalArgumentException.
      byte[] bytes = Base64.getDecoder().decode(text.substring(LIST_PREFIX.length()));
      try (ObjectInputStream in = new AllowListObjectInputStream(new ByteArrayInputStream(bytes))) {
        return in.readObject();
      } catch (IOException | ClassNotFoundException e) {
        throw new IllegalStateException("Cannot decode the string list", e);
      }
    }
    return text;
  }

  // The entries whose keys the allow list names, or all when there is none; values as stored.
  private Map<String, Object> allowed(List allowList, SharedPreferencesPigeonOptions options) {
    // Copied so that retainAll here and replaceAll in getAll never alter the map entries()
    // returned. Example: entries a, b, c with allow list [a, z] leave only a; an empty list leaves
    // nothing.
    Map<String, Object> allowed = new LinkedHashMap<>(entries(options));
    if (allowList != null) {
      allowed.keySet().retainAll(allowList);
    }
    return allowed;
  }

  @Override
  public Map getAll(List allowList, SharedPreferencesPigeonOptions options) {
    Map<String, Object> all = allowed(allowList, options);
    all.replaceAll((key, value) -> decode(value));
    return all;
  }

  @Override
  public Boolean getBool(String key, SharedPreferencesPigeonOptions options) {
    // A missing key gives null; a key holding another type makes the cast throw
    // ClassCastException.
    return (Boolean) entries(options).get(key);
  }

  @Override
  public Double getDouble(String key, SharedPreferencesPigeonOptions options) {
    // For a missing key, decode(null) returns the null unchanged, so the result is null.
    return (Double) decode(entries(options).get(key));
  }

  @Override
  public Long getInt(String key, SharedPreferencesPigeonOptions options) {
    return (Long) entries(options).get(key);
  }

  @Override
  public String getString(String key, SharedPreferencesPigeonOptions options) {
    return (String) entries(options).get(key);
  }

  @Override
  public ArrayList getStringList(String key, SharedPreferencesPigeonOptions options) {
    Object value = decode(entries(options).get(key));
    // A JSON-encoded list or a plain string decodes to a String, so it gives null here, as does a
    // missing key.
    return value instanceof List ? new ArrayList((List) value) : null;
  }

  @Override
  public void clearKeys(List allowList, SharedPreferencesPigeonOptions options) {
    if (options.useDataStore) {
      edit(options, preferences -> new CoroutineStep((Object) null, allowList, (j6.c_2) null, 0).invoke(preferences, null));
      return;
    }
    SharedPreferences.Editor editor = file(options).edit();
    if (allowList == null) {
      editor.clear();
    } else {
      for (Object key : allowList) {
        editor.remove((String) key);
      }
    }
    editor.apply();
  }

  @Override
  public void setBool(String key, boolean value, SharedPreferencesPigeonOptions options) {
    put(options, key, value);
  }

  @Override
  public void setDouble(String key, double value, SharedPreferencesPigeonOptions options) {
    put(options, key, DOUBLE_PREFIX + value);
  }

  @Override
  public void setInt(String key, long value, SharedPreferencesPigeonOptions options) {
    put(options, key, value);
  }

  @Override
  public void setString(String key, String value, SharedPreferencesPigeonOptions options) {
    put(options, key, value);
  }

  @Override
  public void setStringList(String key, List value, SharedPreferencesPigeonOptions options) {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    // A fresh ArrayList is written, so the stream holds the same class whatever List type the
    // caller passed.
    try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
      out.writeObject(new ArrayList(value));
    } catch (IOException e) {
      throw new IllegalStateException("Cannot encode the string list", e);
    }
    put(options, key, LIST_PREFIX + Base64.getEncoder().encodeToString(bytes.toByteArray()));
  }

  @Override
  public List getFilteredKeys(List allowList, SharedPreferencesPigeonOptions options) {
    return new ArrayList(allowed(allowList, options).keySet());
  }

  @Override
  public StringListResult getStringResult(String key, SharedPreferencesPigeonOptions options) {
    Object value = entries(options).get(key);
    if (!(value instanceof String)) {
      return null;
    }
    String text = (String) value;
    // Checked before LIST_PREFIX, which every JSON-encoded value also starts with; only this case
    // returns the stored text, while a platform-encoded list gets null text, its value being what
    // getStringList decodes.
    if (text.startsWith(JSON_LIST_PREFIX)) {
      return new StringListResult(text, StringListLookupResultType.JSON_ENCODED);
    }
    return new StringListResult(null, text.startsWith(LIST_PREFIX) ? StringListLookupResultType.PLATFORM_ENCODED : StringListLookupResultType.UNEXPECTED_STRING);
  }

  @Override
  public void setEncodedValue(String key, String value, SharedPreferencesPigeonOptions options) {
    // Stored exactly as given, with no prefix added, so the caller's string must already carry any
    // prefix the readers test for.
    put(options, key, value);
  }
}
