// Stand-in for the JPush phone client (cn.jpush.android.api.TagAliasCallback): the type of setAlias's callback (the app passes none).
package cn.jpush.android.api;

public interface TagAliasCallback {
}
