/*
 * An empty interface that declares no methods for implementers.
 */
package com.solrara.pay;

public interface PayCallBack {
}
