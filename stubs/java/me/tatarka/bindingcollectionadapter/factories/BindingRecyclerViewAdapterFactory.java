// Stand-in for me.tatarka:bindingcollectionadapter 1.x BindingRecyclerViewAdapterFactory: the type of the adapter factory a binding may set (the bindings pass none).
package me.tatarka.bindingcollectionadapter.factories;

public interface BindingRecyclerViewAdapterFactory {
}
