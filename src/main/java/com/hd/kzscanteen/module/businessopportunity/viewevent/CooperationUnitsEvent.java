/*
 * Callback contract through which a cooperation-units row reports change, cancel and reset taps,
 * each carrying that row's item to the listener.
 */
package com.hd.kzscanteen.module.businessopportunity.viewevent;

import com.hd.kzscanteen.module.businessopportunity.model.CooperationUnitsMo;

public interface CooperationUnitsEvent {

    void changeClick(CooperationUnitsMo.ListBean listBean);

    void cancelClick(CooperationUnitsMo.ListBean listBean);

    void reSetClick(CooperationUnitsMo.ListBean listBean);
}
