/*
 * Callback through which a picture list reports the UriMo whose delete action was triggered.
 */
package com.hd.kzscanteen.module.goodmanage.viewevent;

import com.hd.kzscanteen.module.goodmanage.model.UriMo;

public interface GoodManagePicListEvent {
    void deleteClick(UriMo uri);
}
