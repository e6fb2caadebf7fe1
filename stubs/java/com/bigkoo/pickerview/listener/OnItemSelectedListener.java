// Stand-in for com.bigkoo:pickerview OnItemSelectedListener: told when the user turns a wheel to another item.
package com.bigkoo.pickerview.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
