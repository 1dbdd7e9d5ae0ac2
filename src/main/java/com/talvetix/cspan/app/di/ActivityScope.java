/*
 * Declares a custom scope; bindings marked with it are shared within a component carrying the same
 * annotation.
 */
package com.talvetix.cspan.app.di;

import javax.inject.Scope;

@Scope
public @interface ActivityScope {
}
