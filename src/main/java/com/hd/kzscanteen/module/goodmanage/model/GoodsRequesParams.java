/*
 * Collects the request fields for a good: identity and category ids, name, status, details,
 * window, publish flag, price, supply selections, a special-contract price block, a list of
 * materials and a list of per-enterprise internal prices. Images can be held in three forms: path
 * strings, File objects, and a map of okhttp RequestBody values keyed by string. Each form is set
 * independently, so callers fill whichever form the request they build needs. The object starts
 * from a UserInfoMo handed to BaseHttpParams, and every other field keeps its Java default (null,
 * 0 or false) until a setter runs.
 */
package com.hd.kzscanteen.module.goodmanage.model;

import com.hd.kzscanteen.common.BaseHttpParams;
import com.hd.kzscanteen.module.user.model.UserInfoMo;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class GoodsRequesParams extends BaseHttpParams {
    private long id;
    private List<String> imgList;
    private List<File> fileImgs;
    /**
     * Maps strings to okhttp RequestBody values. Nothing here derives it from fileImgs or imgList,
     * so the caller must build it itself.
     */
    private Map<String, RequestBody> map;
    private String name;
    /**
     * These category ids are long here, while the entry in GoodsListMo holds the same-named ids as
     * int, so values copied between the two must be widened or cast.
     */
    private long varietieId;
    private long cuisineId;
    private long tasteId;
    private long status;
    private String details;
    private int windowNum;
    private long isPublish;


    public long getIsPublish() {
        return isPublish;
    }

    public void setIsPublish(long isPublish) {
        this.isPublish = isPublish;
    }

    /**
     * Two separate integer lists for supply choices. They are stored independently, and nothing
     * here keeps them the same length or in step.
     */
    private List<Integer> supplyIds ;

    private List<Integer> goodsInfoSupplyTime;

    public List<GoodMaterialParam> getMaterialList() {
        return materialList;
    }

    public void setMaterialList(List<GoodMaterialParam> materialList) {
        this.materialList = materialList;
    }

    /**
     * Material rows, each with a name, an amount and a current cooking amount; null until set.
     */
    private List<GoodMaterialParam>materialList;

    //定价
    private  double price;

    public List<GoodInternalPriceParam> getInternalPriceList() {
        return internalPriceList;
    }

    public void setInternalPriceList(List<GoodInternalPriceParam> internalPriceList) {
        this.internalPriceList = internalPriceList;
    }

    /**
     * One entry per enterprise with its internal price. Each entry also carries an isInput flag of
     * its own.
     */
    private List<GoodInternalPriceParam> internalPriceList;

    //专供合同
    private int  agreementSpecialPriceFlag;

    /**
     * The special price, count and time go with agreementSpecialPriceFlag, but each is set
     * separately and none is checked against the flag here.
     */
    private double specialPrice;

    private int specialNums;

    /**
     * Kept as a plain string; no date format is parsed or checked here.
     */
    private String specialTime;

    public double getSpecialPrice() {
        return specialPrice;
    }

    public void setSpecialPrice(double specialPrice) {
        this.specialPrice = specialPrice;
    }

    public int getSpecialNums() {
        return specialNums;
    }

    public void setSpecialNums(int specialNums) {
        this.specialNums = specialNums;
    }

    public String getSpecialTime() {
        return specialTime;
    }

    public void setSpecialTime(String specialTime) {
        this.specialTime = specialTime;
    }


    public int getAgreementSpecialPriceFlag() {
        return agreementSpecialPriceFlag;
    }

    public void setAgreementSpecialPriceFlag(int agreementSpecialPriceFlag) {
        this.agreementSpecialPriceFlag = agreementSpecialPriceFlag;
    }

    public List<Integer> getGoodsInfoSupplyTime() {
        return goodsInfoSupplyTime;
    }

    public void setGoodsInfoSupplyTime(List<Integer> goodsInfoSupplyTime) {
        this.goodsInfoSupplyTime = goodsInfoSupplyTime;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }


    private String callAction;


    public long getCuisineId() {
        return cuisineId;
    }

    public void setCuisineId(long cuisineId) {
        this.cuisineId = cuisineId;
    }

    public long getTasteId() {
        return tasteId;
    }

    public void setTasteId(long tasteId) {
        this.tasteId = tasteId;
    }

    public List<Integer> getSupplyIds() {
        return supplyIds;
    }

    public void setSupplyIds(List<Integer> supplyIds) {
        this.supplyIds = supplyIds;
    }


    public long getVarietieId() {
        return varietieId;
    }

    public void setVarietieId(long varietieId) {
        this.varietieId = varietieId;
    }

    public long getStatus() {
        return status;
    }

    public void setStatus(long status) {
        this.status = status;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    /**
     * The user info must be supplied at construction because the base class takes it. There is no
     * no-argument constructor.
     */
    public GoodsRequesParams(UserInfoMo userInfoMo) {
        super(userInfoMo);
    }

    public String getCallAction() {
        return callAction;
    }

    /**
     * Replaces callAction with the given string; this class never reads the value itself.
     */
    public void setCallAction(String mCallAction) {
        callAction = mCallAction;
    }


    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public List<File> getFileImgs() {
        return fileImgs;
    }

    public void setFileImgs(List<File> fileImgs) {
        this.fileImgs = fileImgs;
    }

    public Map<String, RequestBody> getMap() {
        return map;
    }

    public void setMap(Map<String, RequestBody> map) {
        this.map = map;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getWindowNum() {
        return windowNum;
    }

    public void setWindowNum(int windowNum) {
        this.windowNum = windowNum;
    }


    /**
     * One material line. amount and nowCookAmount are doubles, so fractional quantities are
     * allowed, and nothing here limits their range.
     */
    public static class GoodMaterialParam{
        private  double amount;
        private String name;
        private  double nowCookAmount;

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public double getNowCookAmount() {
            return nowCookAmount;
        }

        public void setNowCookAmount(double nowCookAmount) {
            this.nowCookAmount = nowCookAmount;
        }
    }


    /**
     * One enterprise's internal price, identified by its own id plus the enterprise id and name.
     */
    public  static class GoodInternalPriceParam{
        private  long id ;
        private long enterPriseId;
        private String enterPriseName;
        private double internalPrice;

        /**
         * A plain flag kept with the row; none of the other accessors here consult it.
         */
        public boolean isInput() {
            return isInput;
        }

        public void setInput(boolean input) {
            isInput = input;
        }

        private boolean isInput;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getEnterPriseId() {
            return enterPriseId;
        }

        public void setEnterPriseId(long enterPriseId) {
            this.enterPriseId = enterPriseId;
        }

        public String getEnterPriseName() {
            return enterPriseName;
        }

        public void setEnterPriseName(String enterPriseName) {
            this.enterPriseName = enterPriseName;
        }

        public double getInternalPrice() {
            return internalPrice;
        }

        public void setInternalPrice(double internalPrice) {
            this.internalPrice = internalPrice;
        }

    }



}
