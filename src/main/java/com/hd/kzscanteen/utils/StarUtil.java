/*
 * Computes what fraction of a five-star rating bar's width to fill for a score, so a partly filled
 * star can be drawn.
 */
package com.hd.kzscanteen.utils;

import android.content.Context;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.utils.arith.Arith;

/**
 * 星星工具类
 */

public class StarUtil {

    /**
     * 计算星星的实际长度占比
     * @param context
     * @param size 星星的尺寸
     * @param num 星星数量
     * @param type 间距类型
     * @return
     */
    public static double  calculateStarFullWidth(Context context, int size , double num, int type){
        // size is a dimension resource id; type 1 or 2 picks the gap resource, and any other type
        // means no gap.
        double width = context.getResources().getDimensionPixelOffset(size);
        double one  = 1.0;
        double margin=0;//间距

        if(type == 1){
            margin = context.getResources().getDimensionPixelOffset(R.dimen.x6);
        }else if (type==2){
            margin = context.getResources().getDimensionPixelOffset(R.dimen.x8);
        }

        // 每颗星的真实长度
        double length = Arith.div(Arith.sub(width, Arith.mul(4 , margin)), 5);

        // Each star is (width minus 4 gaps) / 5, and every full star counts its gap. Example:
        // width 100, gap 10 gives a star of 12, so num 2.5 gives (22×2 + 0.5×12)/100 = 0.5.
        double fullW = 1.0;

        if(num>=0 && num <= 1.0) {
            fullW = Arith.div(Arith.mul(length, num), width);
        }else if (num >1.0 && num <=2.0){
            Double length2 = Arith.sub(num, one);
            fullW = Arith.div(Arith.add(Arith.add(length, margin) , Arith.mul(length2 , length)), width);
        }else if (num >2.0 && num <=3.0){
            Double length3 = Arith.sub(num, 2.0);
            fullW = Arith.div(Arith.add(Arith.mul(Arith.add(length, margin),2),
                    Arith.mul(length3 , length)), width);
        }else if (num >3.0 && num <=4.0){
            Double length4 = Arith.sub(num, 3.0);
            fullW = Arith.div(Arith.add(Arith.mul(Arith.add(length, margin), 3),
                    Arith.mul(length4 , length)), width);
        }else if (num >4.0 && num <=5.0) {
            Double length5 = Arith.sub(num, 4.0);
            fullW = Arith.div(Arith.add(Arith.mul(Arith.add(length, margin), 4),
                    Arith.mul(length5 , length)), width);
        }
        // Scores below 0 or above 5 match no branch and return 1.0, a full bar.
        return fullW;
    }
}
