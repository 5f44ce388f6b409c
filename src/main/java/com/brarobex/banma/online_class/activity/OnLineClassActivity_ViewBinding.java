/*
 * The constructor looks up every view of the activity and stores plain ones straight into its
 * fields. For clickable ones it also keeps the view here and sets a debouncing listener that
 * forwards to target.onClick. unbind reverses this: it nulls the activity's fields, then detaches
 * each kept listener. Twenty-one views feed the single onClick, so that method tells them apart by
 * view id. rl_white_board is the only clickable view with no activity field.
 */
package com.brarobex.banma.online_class.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarobex.banma.R;
import com.brarobex.banma.online_class.view.OnLineClassVideoView;
import com.brarobex.banma.wiget.CustomScrollView;

/**
 * Links OnLineClassActivity fields to the views of activity_on_line_class and its menu buttons to
 * onClick. Every id is required, so binding throws if the layout lacks one.
 */
public class OnLineClassActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a second unbind is detected.
   */
  private OnLineClassActivity target;

  /**
   * Each view* field keeps a clickable view only so unbind can detach its listener; the activity's
   * own fields are nulled separately.
   */
  private View viewLlAiUp;

  private View viewIvMenu;

  private View viewRlEmoticon;

  private View viewRlMic;

  private View viewIvFinishBack;

  private View viewLlAiFinish;

  private View viewRlStudent;

  private View viewRlCanvas;

  private View viewRlDemoVideo;

  private View viewRlAudio;

  private View viewRlVideo;

  private View viewRlWhiteBoard;

  private View viewRlCamera;

  private View viewRlSubject;

  private View viewRlLine;

  private View viewRlOption;

  private View viewRlScoring;

  private View viewRlMusic;

  private View viewRlMetronome;

  private View viewRlTool;

  private View viewRlLabel;

  /**
   * Binds against the window's decor view, so every id is looked up across the whole activity
   * content.
   */
  public OnLineClassActivity_ViewBinding(OnLineClassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous listener below captures it.
   */
  public OnLineClassActivity_ViewBinding(final OnLineClassActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found first, then cast into the field and kept in a
    // view* field.
    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view is not
    // of the given class.
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", FrameLayout.class);
    // img_*_tag, tv_*_tag and tag_no_video are plain fields with no listener.
    target.imgAudioTag = Utils.findRequiredViewAsType(source, R.id.img_audio_tag, "field 'imgAudioTag'", ImageView.class);
    target.tvAudioTag = Utils.findRequiredViewAsType(source, R.id.tv_audio_tag, "field 'tvAudioTag'", TextView.class);
    target.imgVideoTag = Utils.findRequiredViewAsType(source, R.id.img_video_tag, "field 'imgVideoTag'", ImageView.class);
    target.tagNoVideo = Utils.findRequiredViewAsType(source, R.id.tag_no_video, "field 'tagNoVideo'", TextView.class);
    target.tvVideoTag = Utils.findRequiredViewAsType(source, R.id.tv_video_tag, "field 'tvVideoTag'", TextView.class);
    // sg_play_video must be an OnLineClassVideoView in the layout, or the cast here fails.
    target.gsyVideoPlayer = Utils.findRequiredViewAsType(source, R.id.sg_play_video, "field 'gsyVideoPlayer'", OnLineClassVideoView.class);
    // tv_timer and tv_timer_bottom are two separate TextViews, bound to mTimer and mTimeBottom.
    target.mTimer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'mTimer'", TextView.class);
    target.mTimeBottom = Utils.findRequiredViewAsType(source, R.id.tv_timer_bottom, "field 'mTimeBottom'", TextView.class);
    // tvStudent is bound to tv_student_name, another field whose name differs from its id.
    target.tvStudent = Utils.findRequiredViewAsType(source, R.id.tv_student_name, "field 'tvStudent'", TextView.class);
    target.tvLineName = Utils.findRequiredViewAsType(source, R.id.tv_line_name, "field 'tvLineName'", TextView.class);
    // Clickable views use findRequiredView and then castView, so the same view serves both the
    // field and the listener.
    view = Utils.findRequiredView(source, R.id.iv_finish_back, "field 'iv_finish_back' and method 'onClick'");
    target.iv_finish_back = Utils.castView(view, R.id.iv_finish_back, "field 'iv_finish_back'", ImageView.class);
    viewIvFinishBack = view;
    // Butter Knife's debouncing listeners share one flag, so after any click the next click on any
    // of them is ignored until the main thread has run a posted reset.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener forwards to the same onClick, which receives the clicked view and has to
        // tell the views apart by v.getId().
        target.onClick(v);
      }
    });
    // viewPager must be a ViewPager2, the androidx class, not the older ViewPager.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager2.class);
    // tv_board_number through tv_music_name are TextView fields with no listener.
    target.tvBoardNumber = Utils.findRequiredViewAsType(source, R.id.tv_board_number, "field 'tvBoardNumber'", TextView.class);
    target.tvBoardIndex = Utils.findRequiredViewAsType(source, R.id.tv_board_index, "field 'tvBoardIndex'", TextView.class);
    target.tvSubjectName = Utils.findRequiredViewAsType(source, R.id.tv_subject_name, "field 'tvSubjectName'", TextView.class);
    target.tvMusicName = Utils.findRequiredViewAsType(source, R.id.tv_music_name, "field 'tvMusicName'", TextView.class);
    // iv_menu is cast to ImageView, unlike the RelativeLayout menu entries.
    view = Utils.findRequiredView(source, R.id.iv_menu, "field 'ivMenu' and method 'onClick'");
    target.ivMenu = Utils.castView(view, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    viewIvMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llRightView = Utils.findRequiredViewAsType(source, R.id.ll_right_view, "field 'llRightView'", LinearLayout.class);
    // rl_demo_video is both a field and a click target; unbind clears both parts.
    view = Utils.findRequiredView(source, R.id.rl_demo_video, "field 'rlDemoVideo' and method 'onClick'");
    target.rlDemoVideo = Utils.castView(view, R.id.rl_demo_video, "field 'rlDemoVideo'", RelativeLayout.class);
    viewRlDemoVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ll_ai_up and ll_ai_finish are LinearLayouts; changing either to another class in the layout
    // breaks this cast.
    view = Utils.findRequiredView(source, R.id.ll_ai_up, "field 'llAiUp' and method 'onClick'");
    target.llAiUp = Utils.castView(view, R.id.ll_ai_up, "field 'llAiUp'", LinearLayout.class);
    viewLlAiUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tvAiName and ivAiIcon are display fields bound between the two clickable ll_ai_* layouts.
    target.tvAiName = Utils.findRequiredViewAsType(source, R.id.tv_ai_name, "field 'tvAiName'", TextView.class);
    target.ivAiIcon = Utils.findRequiredViewAsType(source, R.id.iv_ai_icon, "field 'ivAiIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_audio, "field 'rlAudio' and method 'onClick'");
    target.rlAudio = Utils.castView(view, R.id.rl_audio, "field 'rlAudio'", RelativeLayout.class);
    viewRlAudio = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ll_ai_finish is the second LinearLayout click target.
    view = Utils.findRequiredView(source, R.id.ll_ai_finish, "field 'llAiFinish' and method 'onClick'");
    target.llAiFinish = Utils.castView(view, R.id.ll_ai_finish, "field 'llAiFinish'", LinearLayout.class);
    viewLlAiFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tag_no_audio is bound only as a field, so clicks on it are not forwarded.
    target.tagNoAudio = Utils.findRequiredViewAsType(source, R.id.tag_no_audio, "field 'tagNoAudio'", TextView.class);
    // fl_video_container is a FrameLayout field, like layout_top.
    target.flVideoContainer = Utils.findRequiredViewAsType(source, R.id.fl_video_container, "field 'flVideoContainer'", FrameLayout.class);
    // sv_scrollView must be the CustomScrollView class, not a plain ScrollView.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.sv_scrollView, "field 'mScrollView'", CustomScrollView.class);
    target.tvAudioTime = Utils.findRequiredViewAsType(source, R.id.tv_audio_time, "field 'tvAudioTime'", TextView.class);
    target.tvVideoTime = Utils.findRequiredViewAsType(source, R.id.tv_video_time, "field 'tvVideoTime'", TextView.class);
    // Typed only as View, so these two layouts may be of any view class.
    target.layoutAudioOpenInfo = Utils.findRequiredViewAsType(source, R.id.layout_audio_open_info, "field 'layoutAudioOpenInfo'", View.class);
    target.layoutVideoOpenInfo = Utils.findRequiredViewAsType(source, R.id.layout_video_open_info, "field 'layoutVideoOpenInfo'", View.class);
    target.ivMic = Utils.findRequiredViewAsType(source, R.id.iv_mic, "field 'ivMic'", ImageView.class);
    // The field name and id differ: ivMicStudent is bound to iv_student.
    target.ivMicStudent = Utils.findRequiredViewAsType(source, R.id.iv_student, "field 'ivMicStudent'", ImageView.class);
    // rl_tool through rl_scoring are RelativeLayout menu entries, each with its own kept view for
    // unbind.
    view = Utils.findRequiredView(source, R.id.rl_tool, "field 'rlTool' and method 'onClick'");
    target.rlTool = Utils.castView(view, R.id.rl_tool, "field 'rlTool'", RelativeLayout.class);
    viewRlTool = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // rl_metronome, rl_emoticon and rl_mic follow the same find, cast, keep and listen steps.
    view = Utils.findRequiredView(source, R.id.rl_metronome, "field 'rlMetronome' and method 'onClick'");
    target.rlMetronome = Utils.castView(view, R.id.rl_metronome, "field 'rlMetronome'", RelativeLayout.class);
    viewRlMetronome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_emoticon, "field 'rlEmoticon' and method 'onClick'");
    target.rlEmoticon = Utils.castView(view, R.id.rl_emoticon, "field 'rlEmoticon'", RelativeLayout.class);
    viewRlEmoticon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mic, "field 'rlMic' and method 'onClick'");
    target.rlMic = Utils.castView(view, R.id.rl_mic, "field 'rlMic'", RelativeLayout.class);
    viewRlMic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Each of these entries has its own kept view; removing one from the binder also means
    // removing its lines in unbind.
    view = Utils.findRequiredView(source, R.id.rl_camera, "field 'rlCamera' and method 'onClick'");
    target.rlCamera = Utils.castView(view, R.id.rl_camera, "field 'rlCamera'", RelativeLayout.class);
    viewRlCamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_subject, "field 'rlSubject' and method 'onClick'");
    target.rlSubject = Utils.castView(view, R.id.rl_subject, "field 'rlSubject'", RelativeLayout.class);
    viewRlSubject = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // rl_canvas, rl_line, rl_label, rl_student and rl_scoring complete the RelativeLayout entries;
    // all reach onClick through the shared debounce.
    view = Utils.findRequiredView(source, R.id.rl_canvas, "field 'rlCanvas' and method 'onClick'");
    target.rlCanvas = Utils.castView(view, R.id.rl_canvas, "field 'rlCanvas'", RelativeLayout.class);
    viewRlCanvas = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_line, "field 'rlLine' and method 'onClick'");
    target.rlLine = Utils.castView(view, R.id.rl_line, "field 'rlLine'", RelativeLayout.class);
    viewRlLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_label, "field 'rlLabel' and method 'onClick'");
    target.rlLabel = Utils.castView(view, R.id.rl_label, "field 'rlLabel'", RelativeLayout.class);
    viewRlLabel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_student, "field 'rlStudent' and method 'onClick'");
    target.rlStudent = Utils.castView(view, R.id.rl_student, "field 'rlStudent'", RelativeLayout.class);
    viewRlStudent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_scoring, "field 'rlScoring' and method 'onClick'");
    target.rlScoring = Utils.castView(view, R.id.rl_scoring, "field 'rlScoring'", RelativeLayout.class);
    viewRlScoring = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Paint controls bind to ids that differ from their field names: mPiantColor is iv_blue and
    // mPiantColorDes is tv_color.
    target.mPiantColor = Utils.findRequiredViewAsType(source, R.id.iv_blue, "field 'mPiantColor'", ImageView.class);
    target.mPiantThickness = Utils.findRequiredViewAsType(source, R.id.tv_thickness, "field 'mPiantThickness'", TextView.class);
    target.mPiantColorDes = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'mPiantColorDes'", TextView.class);
    // mPiantThicknessDes is tv_thickness_des, while mPiantThickness is tv_thickness.
    target.mPiantThicknessDes = Utils.findRequiredViewAsType(source, R.id.tv_thickness_des, "field 'mPiantThicknessDes'", TextView.class);
    // rl_music and rl_option are bound after the paint fields but follow the same pattern.
    view = Utils.findRequiredView(source, R.id.rl_music, "field 'rlMusic' and method 'onClick'");
    target.rlMusic = Utils.castView(view, R.id.rl_music, "field 'rlMusic'", RelativeLayout.class);
    viewRlMusic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_option, "field 'rlOption' and method 'onClick'");
    target.rlOption = Utils.castView(view, R.id.rl_option, "field 'rlOption'", RelativeLayout.class);
    viewRlOption = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // rel_bottom_menu is bound as a field only, with no listener.
    target.mRelBottomMenu = Utils.findRequiredViewAsType(source, R.id.rel_bottom_menu, "field 'mRelBottomMenu'", RelativeLayout.class);
    // rl_video is the last clickable view that also has an activity field.
    view = Utils.findRequiredView(source, R.id.rl_video, "field 'rlVideo' and method 'onClick'");
    target.rlVideo = Utils.castView(view, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
    viewRlVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // There is no field for rl_white_board: its view is kept only so unbind can clear the
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_white_board, "method 'onClick'");
    viewRlWhiteBoard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target once into a local, so nulling the field first does not lose it.
    OnLineClassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call throws.
    this.target = null;

    // Nulling each field drops the activity's references to views of the old layout.
    target.layoutTop = null;
    target.imgAudioTag = null;
    target.tvAudioTag = null;
    target.imgVideoTag = null;
    target.tagNoVideo = null;
    target.tvVideoTag = null;
    target.gsyVideoPlayer = null;
    target.mTimer = null;
    target.mTimeBottom = null;
    target.tvStudent = null;
    target.tvLineName = null;
    target.iv_finish_back = null;
    target.viewPager = null;
    target.tvBoardNumber = null;
    target.tvBoardIndex = null;
    target.tvSubjectName = null;
    target.tvMusicName = null;
    target.ivMenu = null;
    target.llRightView = null;
    target.rlDemoVideo = null;
    target.llAiUp = null;
    target.tvAiName = null;
    target.ivAiIcon = null;
    target.rlAudio = null;
    target.llAiFinish = null;
    target.tagNoAudio = null;
    target.flVideoContainer = null;
    target.mScrollView = null;
    target.tvAudioTime = null;
    target.tvVideoTime = null;
    target.layoutAudioOpenInfo = null;
    target.layoutVideoOpenInfo = null;
    target.ivMic = null;
    target.ivMicStudent = null;
    target.rlTool = null;
    target.rlMetronome = null;
    target.rlEmoticon = null;
    target.rlMic = null;
    target.rlCamera = null;
    target.rlSubject = null;
    target.rlCanvas = null;
    target.rlLine = null;
    target.rlLabel = null;
    target.rlStudent = null;
    target.rlScoring = null;
    target.mPiantColor = null;
    target.mPiantThickness = null;
    target.mPiantColorDes = null;
    target.mPiantThicknessDes = null;
    target.rlMusic = null;
    target.rlOption = null;
    target.mRelBottomMenu = null;
    // From here on the activity's fields are null, and activity code that reads them after unbind
    // gets a NullPointerException.
    target.rlVideo = null;

    // Each listener captures target, so detaching it lets the views stop referencing the activity.
    viewLlAiUp.setOnClickListener(null);
    viewLlAiUp = null;
    viewIvMenu.setOnClickListener(null);
    viewIvMenu = null;
    viewRlEmoticon.setOnClickListener(null);
    viewRlEmoticon = null;
    viewRlMic.setOnClickListener(null);
    viewRlMic = null;
    viewIvFinishBack.setOnClickListener(null);
    viewIvFinishBack = null;
    viewLlAiFinish.setOnClickListener(null);
    viewLlAiFinish = null;
    viewRlStudent.setOnClickListener(null);
    viewRlStudent = null;
    viewRlCanvas.setOnClickListener(null);
    viewRlCanvas = null;
    viewRlDemoVideo.setOnClickListener(null);
    viewRlDemoVideo = null;
    viewRlAudio.setOnClickListener(null);
    viewRlAudio = null;
    viewRlVideo.setOnClickListener(null);
    viewRlVideo = null;
    // The white board listener is removed here even though no activity field was set for it.
    viewRlWhiteBoard.setOnClickListener(null);
    viewRlWhiteBoard = null;
    viewRlCamera.setOnClickListener(null);
    viewRlCamera = null;
    viewRlSubject.setOnClickListener(null);
    viewRlSubject = null;
    viewRlLine.setOnClickListener(null);
    viewRlLine = null;
    viewRlOption.setOnClickListener(null);
    viewRlOption = null;
    viewRlScoring.setOnClickListener(null);
    viewRlScoring = null;
    viewRlMusic.setOnClickListener(null);
    viewRlMusic = null;
    viewRlMetronome.setOnClickListener(null);
    viewRlMetronome = null;
    viewRlTool.setOnClickListener(null);
    viewRlTool = null;
    // viewRlLabel is the last of the twenty-one kept views; each one cleared here matches one
    // assigned in the constructor.
    viewRlLabel.setOnClickListener(null);
    viewRlLabel = null;
  }
}
