/*
 * Gson TypeToken subclass that fixes its type argument to Object.
 */
package com.helper.ads.library.core.utils;

import com.google.gson.reflect.TypeToken;

public final class ObjectTypeToken extends TypeToken<Object> {}
