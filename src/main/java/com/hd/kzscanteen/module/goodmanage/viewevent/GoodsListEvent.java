/*
 * Callbacks a goods list raises for its up, down and edit actions, each passing the affected goods
 * bean.
 */
package com.hd.kzscanteen.module.goodmanage.viewevent;

import com.hd.kzscanteen.module.goodmanage.model.GoodsListMo;

public interface GoodsListEvent {
    void upClick(GoodsListMo.GoodsInfoDTOBean data);

    void downClick(GoodsListMo.GoodsInfoDTOBean data);

    void editClick(GoodsListMo.GoodsInfoDTOBean data);
}
