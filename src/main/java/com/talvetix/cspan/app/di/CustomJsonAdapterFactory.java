/*
 * Moshi adapter factory that declines every type by returning null, so Moshi falls through to its
 * other factories and built-in adapters.
 */
package com.talvetix.cspan.app.di;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

class CustomJsonAdapterFactory implements JsonAdapter.Factory {
    @Override
    public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        if (!annotations.isEmpty()) {
            // Annotated types get no custom adapter either.
        }
        // Null tells Moshi this factory does not handle the requested type.
        return null;
    }
}
