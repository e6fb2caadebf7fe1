/*
 * Callback contract through which a cooperation-opportunity row reports its two taps, protoolClick
 * and internalClick, each with that row's item.
 */
package com.hd.kzscanteen.module.businessopportunity.viewevent;

import com.hd.kzscanteen.module.businessopportunity.model.CooperationOpportunityMo;

public interface CooperationOpportunityEvent {

    void protoolClick(CooperationOpportunityMo.ListBean listBean);

    void internalClick(CooperationOpportunityMo.ListBean listBean);
}
