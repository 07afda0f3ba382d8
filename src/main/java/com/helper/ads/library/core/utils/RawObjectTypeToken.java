/*
 * Same as ObjectTypeToken: a Gson TypeToken subclass fixed to Object.
 */
package com.helper.ads.library.core.utils;

import com.google.gson.reflect.TypeToken;

public final class RawObjectTypeToken extends TypeToken<Object> {}
