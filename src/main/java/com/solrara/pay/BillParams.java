/*
 * An empty class in the pay package, with no fields or methods.
 */
package com.solrara.pay;

public class BillParams {
}
