/*
 * Contract for an item that exposes a string key and a string value.
 */
package com.selvelix.common.binding.viewadapter.spinner;

public interface IKeyAndValue {
    String getKey();
    String getValue();
}
