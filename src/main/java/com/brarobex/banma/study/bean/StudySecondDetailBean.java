/*
 * Wraps a single list of BoardsBean entries, which stays null until set through setBoards.
 */
package com.brarobex.banma.study.bean;

import com.brarobex.banma.work_content.bean.BoardsBean;
import java.util.List;

public class StudySecondDetailBean {
    private List<BoardsBean> boards;

    public List<BoardsBean> getBoards() {
        return boards;
    }

    public void setBoards(List<BoardsBean> boards) {
        this.boards = boards;
    }
}
