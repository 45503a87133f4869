/*
 * An empty interface that declares no methods for implementers.
 */
package com.solrara.util;

public interface SolraRaCallBack {
}
