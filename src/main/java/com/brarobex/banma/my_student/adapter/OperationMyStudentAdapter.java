/*
 * Lists MelodyBean items with a title and a count badge. It also turns the adapter's current data
 * into WorkPublishBean entries for publishing. The constructor's type string decides whether each
 * title also shows its guide count. getSelectGuides reads each item's number and each guide's
 * selection flag, so those must be updated on the beans before it is called.
 */
package com.brarobex.banma.my_student.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarobex.banma.R;
import com.brarobex.banma.config.ConstantValue;
import com.brarobex.banma.my_student.bean.WorkPublishBean;
import com.brarobex.banma.work_content.bean.GuideBean;
import com.brarobex.banma.work_content.bean.MelodyBean;

import java.util.ArrayList;
import java.util.List;

public class OperationMyStudentAdapter extends BaseQuickAdapter<MelodyBean, BaseViewHolder> {
    /**
     * This is compared against ConstantValue.MUSIC_SCORE_TYPE in convert; a null value falls to
     * the branch that shows the guide count.
     */
    private String _type;
    public OperationMyStudentAdapter(int layoutResId, List<MelodyBean> data,String type) {
        super(layoutResId, data);
        _type=type;
    }
    @Override
    protected void convert(BaseViewHolder helper, MelodyBean item) {
        TextView tv_work_title=helper.getView(R.id.tv_work_title);
        TextView tv_work_number=helper.getView(R.id.tv_work_number);
        TextView tv_work_yx=helper.getView(R.id.tv_work_yx);
        if (ConstantValue.MUSIC_SCORE_TYPE.equals(_type)){
            tv_work_title.setText(item.getTitle());
        }else{
            // For example, title "A" with three guides is shown as "A（共3题）".
            tv_work_title.setText(item.getTitle()+"（共"+item.getGuides().size()+"题）");
        }
        // A zero number hides both the number and the tv_work_yx label; any other value shows
        // both, so recycled rows are reset.
        if (item.getNumber()==0){
            tv_work_number.setVisibility(View.GONE);
            tv_work_yx.setVisibility(View.GONE);
        }else{
            tv_work_number.setVisibility(View.VISIBLE);
            tv_work_number.setText(String.valueOf(item.getNumber()));
            tv_work_yx.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only items with a nonzero number are published. For each one, the ids of its selected guides
     * are collected in list order, and the last of them becomes the final value. For example,
     * guides with ids 4, 7 and 9, of which 4 and 9 are selected, give guides ["4","9"] and final
     * "9".
     */
    public List<WorkPublishBean> getSelectGuides(){
        List<WorkPublishBean> mList=new ArrayList<>();
        List<MelodyBean> melodyBeans=getData();
        for (MelodyBean item:melodyBeans ){
            if (item.getNumber()!= 0){
                WorkPublishBean workPublishBean=new WorkPublishBean();
                List<String>guideIds=new ArrayList<>();
                List<GuideBean> mGuideBeanList=item.getGuides();
                for (GuideBean guideBean:mGuideBeanList) {
                    if (guideBean.isSelect()){
                        guideIds.add(String.valueOf( guideBean.getGuide().getId()));
                    }
                    workPublishBean.setGuides(guideIds);
                }
                workPublishBean.setMelody_id(String.valueOf(item.getId()));
                // This needs at least one selected guide; an empty id list makes get(-1) throw
                // IndexOutOfBoundsException.
                workPublishBean.setFinalX(guideIds.get(guideIds.size()-1));
                mList.add(workPublishBean);
            }
        }
        return mList;
    }
}
