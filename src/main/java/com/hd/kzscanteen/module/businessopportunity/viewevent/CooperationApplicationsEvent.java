/*
 * Callback contract through which a cooperation-applications row reports taps on its first and
 * second actions, each with that row's item.
 */
package com.hd.kzscanteen.module.businessopportunity.viewevent;

import com.hd.kzscanteen.module.businessopportunity.model.CooperationApplicationMo;

public interface CooperationApplicationsEvent {

    void firstClick(CooperationApplicationMo.ListBean listBean);

    void secondClick(CooperationApplicationMo.ListBean listBean);
}
