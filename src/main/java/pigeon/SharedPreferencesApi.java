/*
 * Declares the preference operations an implementation must provide. These are typed getters and
 * setters, a bulk read, key filtering, clearing, and a string-list lookup that returns a
 * StringListResult.
 */
package pigeon;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Shared preferences operations, each run against the store selected by the given options.
 */
public interface SharedPreferencesApi {

  /**
   * Interface fields are implicitly public, static and final, so every implementation shares this
   * single codec.
   */
  SharedPreferencesApiCodec codec = SharedPreferencesApiCodec.INSTANCE;

  Map getAll(List allowList, SharedPreferencesPigeonOptions options);

  Boolean getBool(String key, SharedPreferencesPigeonOptions options);

  Double getDouble(String key, SharedPreferencesPigeonOptions options);

  /**
   * Integers travel as Long out of getInt and as long into setInt; doubles likewise use Double and
   * double.
   */
  Long getInt(String key, SharedPreferencesPigeonOptions options);

  String getString(String key, SharedPreferencesPigeonOptions options);

  /**
   * getStringList returns ArrayList, while setStringList accepts any List.
   */
  ArrayList getStringList(String key, SharedPreferencesPigeonOptions options);

  void clearKeys(List allowList, SharedPreferencesPigeonOptions options);

  void setBool(String key, boolean value, SharedPreferencesPigeonOptions options);

  void setDouble(String key, double value, SharedPreferencesPigeonOptions options);

  void setInt(String key, long value, SharedPreferencesPigeonOptions options);

  void setString(String key, String value, SharedPreferencesPigeonOptions options);

  void setStringList(String key, List value, SharedPreferencesPigeonOptions options);

  List getFilteredKeys(List allowList, SharedPreferencesPigeonOptions options);

  StringListResult getStringResult(String key, SharedPreferencesPigeonOptions options);

  void setEncodedValue(String key, String value, SharedPreferencesPigeonOptions options);
}
