/*
 * Marker interface with no methods; bounds the router type ActivityHolder accepts.
 */
package com.talvetix.cspan.app.widget;

public interface BaseRouter
{
}
