/*
 * Gson TypeToken subclass that keeps the generic type Map<String, ? extends String> available at
 * runtime.
 */
package com.helper.ads.library.core.utils;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class StringMapTypeToken extends TypeToken<Map<String, ? extends String>> {}
