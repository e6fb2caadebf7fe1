/*
 * Data model for a list of food entries, each holding a material id and a name, read and written
 * through getters and setters.
 */
package com.hd.kzscanteen.module.goodmanage.viewModel;

import java.util.List;

public class LikeFoodMo {

    private List<LikeFoodListMo> list;

    public List<LikeFoodListMo> getList() {
        return list;
    }

    public void setList(List<LikeFoodListMo> list) {
        this.list = list;
    }

    /**
     * A non-static inner class, so each instance must be created through an enclosing `LikeFoodMo`
     * instance.
     */
    public class LikeFoodListMo{

        private int sysMaterialId;
        private String name;

        public int getSysMaterialId() {
            return sysMaterialId;
        }

        public void setSysMaterialId(int sysMaterialId) {
            this.sysMaterialId = sysMaterialId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
