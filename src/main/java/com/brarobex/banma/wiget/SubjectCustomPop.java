/*
 * Side-attached popup for picking and stepping through subjects, up to 210 by 330 dp. Taps on the
 * container row and the next button go to a SubjectCustomPopListener, while the previous button
 * sends a socket command directly through GlobalManager.socket. setQuestionSubject stores the
 * current SubjectBean and refreshUI shows its title, or a prompt when none is set. setListener has
 * to be called before the container or next is tapped, because those lambdas call mListener
 * directly.
 */
package com.brarobex.banma.wiget;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarobex.banma.R;
import com.brarobex.banma.core.GlobalManager;
import com.brarobex.banma.online_class.bean.SubjectBean;
import com.lxj.xpopup.core.HorizontalAttachPopupView;
import com.jalsarex.rootlibs.utils.DisplayUtil;

public class SubjectCustomPop extends HorizontalAttachPopupView {

    private SubjectBean mSubjectBean;
    /**
     * 题目容器
     */
    private LinearLayout llContainer;
    /**
     * 编号
     */
    private TextView tvSubjectNo;
    /**
     * 选择题目
     */
    private TextView tvChoiceSubject;
    /**
     * 题目
     */
    private TextView tvSubjectHands;
    /**
     * 上一题
     */
    private TextView tvQuestionUp;
    /**
     * 下一题
     */
    private TextView tvQuestionNext;
    /**
     * 监听
     */
    private SubjectCustomPopListener mListener;


    public SubjectCustomPop(Context context) {
        super(context);
    }

    @Override
    protected void init() {
        super.init();
        tvQuestionUp = findViewById(R.id.tv_question_up);
        tvQuestionNext = findViewById(R.id.tv_question_next);
        llContainer =findViewById(R.id.ll_container);

        tvSubjectNo = findViewById(R.id.tv_subject_no);
        tvChoiceSubject = findViewById(R.id.tv_choice_subject);
        tvSubjectHands = findViewById(R.id.tv_subject_hands);

        llContainer.setOnClickListener(view -> mListener.selectSubject());
        tvQuestionUp.setOnClickListener(view -> {
            //发送socket，显示上一个题目
            GlobalManager.socket.subjectPrev();
        });
        tvQuestionNext.setOnClickListener(view ->  mListener.next());
        // Shows any subject that setQuestionSubject stored before the views existed.
        refreshUI();
    }

    public void setListener(SubjectCustomPopListener listener) {
        this.mListener = listener;
    }

    /**
     * 设置题目
     */
    public void setQuestionSubject(SubjectBean bean){
        this.mSubjectBean=bean;
        refreshUI();
    }

    private void refreshUI() {
        // tvChoiceSubject is null until init runs, so an early setQuestionSubject only stores the
        // bean, and the refreshUI call at the end of init applies it.
        if(tvChoiceSubject!=null){
            if(mSubjectBean==null){
                tvChoiceSubject.setText("请选择题目");
            }else{
                tvChoiceSubject.setText(mSubjectBean.getTitle());
            }
        }
    }


    @Override
    protected int getMaxWidth() {
        return DisplayUtil.dp2px(getContext(), 210);
    }

    @Override
    protected int getMaxHeight() {
        return DisplayUtil.dp2px(getContext(), 330);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_subject;
    }

    public interface SubjectCustomPopListener{
        void next();
        void selectSubject();
    }
}
