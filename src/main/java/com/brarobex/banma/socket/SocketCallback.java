/*
 * A listener for socket events in which every method has an empty default body, so an implementer
 * overrides only the events it handles. The methods fall into groups: connection and heartbeat
 * lifecycle, login and classroom commands, whiteboard and tag edits, live view and drawboard
 * movement, audio and video playback, camera and metronome control, and subject lists and scoring.
 * Failures generally arrive as an ErrorBody and successes as a typed bean. Which methods fire, and
 * in what order, is decided by the caller that holds the listener.
 */
package com.brarobex.banma.socket;

import com.brarobex.banma.online_class.bean.SubjectBean;
import com.brarobex.banma.socket.bodies.AuVoSwitchBody;
import com.brarobex.banma.socket.bodies.BrushBody;
import com.brarobex.banma.socket.bodies.CameraBody;
import com.brarobex.banma.socket.bodies.DrawBody;
import com.brarobex.banma.socket.bodies.DrawLineBody;
import com.brarobex.banma.socket.bodies.ErrorBody;
import com.brarobex.banma.socket.bodies.ImageBody;
import com.brarobex.banma.socket.bodies.MetronomeBody;
import com.brarobex.banma.socket.bodies.MetronomeSwitchBody;
import com.brarobex.banma.socket.bodies.ScoreBody;
import com.brarobex.banma.socket.bodies.ScrollBody;
import com.brarobex.banma.socket.bodies.UserBody;
import com.brarobex.banma.socket.bodies.VideoBody;
import com.brarobex.banma.socket.socketResultBean.CreateWhiteBoardBean;
import com.brarobex.banma.socket.socketResultBean.LiveSignBean;
import com.brarobex.banma.socket.socketResultBean.SocketAudioResult;
import com.brarobex.banma.socket.socketResultBean.SocketUserBean;
import com.brarobex.banma.socket.socketResultBean.SocketVideoResult;

import java.util.List;

import javax.annotation.Nullable;

public interface SocketCallback {
    // NetworkStatus; Socket Status:
    default void onConnecting() {
    }

    default void onConnected() {
    }

    default void onConnectFailed() {
    }

    default void onReconnecting(long offline) {
    }

    default void onReconnectFailed() {
    }

    /**
     * Receives the event text that could not be parsed and an error description; the annotation
     * marks the description as possibly null.
     */
    default void onMessageParseError(String messageEvent, @Nullable String e) {
    }

    default void onError(ErrorBody data) {
    }

    default void onPing() {
    }

    default void onPong() {
    }

    default void onClosing() {
    }

    default void onClosed() {
    }

    default void onCancel() {
    }

    // Source Command:
    default void onLoginSuccess(long userId) {
    }

    default void onLoginFailed(ErrorBody data) {
    }

    default void onLogoutSuccess() {
    }

    /**
     * Creating and joining a classroom both report a SocketUserBean on success and an ErrorBody on
     * failure, so one handler can serve both flows.
     */
    default void onCreateClassroomSuccess(SocketUserBean data) {
    }

    default void onCreateClassroomFailed(ErrorBody data) {
    }

    default void onJoinClassroomSuccess(SocketUserBean data) {
    }

    default void onJoinClassroomFailed(ErrorBody data) {
    }

    /**
     * A kick-out also carries an ErrorBody, so it can be handled on the same path as failures.
     */
    default void onKickOut(ErrorBody data) {
    }

    default void onExitClassroomSuccess() {
    }

    default void onSwitchCamera(int index) {
    }

    default void onUserEnter(UserBody data) {
    }

    default void onUserExit(UserBody data) {
    }

    default void onShowMelodies(Integer[] melodies) {
    }

    default void liveSign(LiveSignBean data) {
    }

    default void playMetronome(MetronomeBody data) {
    }

    default void stopMetronome() {
    }

    default void onReceivedImage(ImageBody data) {
    }

    default void onReceivedVideo(VideoBody data) {
    }

    default void onReceivedDraw(DrawBody data) {
    }

    default void createBoard(CreateWhiteBoardBean data) {
    }

    default void updateBoard(CreateWhiteBoardBean data) {
    }

    default void deleteBoard(String id) {
    }

    default void switchBoard(String id) {
    }

    // whiteboard:
    default void clearBoard() {
    }

    default void undoPaint() {
    }

    default void redoPaint() {
    }

    default void createTag() {
    }

    default void updateTag() {
    }

    default void deletTag() {
    }

    default void clearPain() {
    }

    default void backEnd() {
    }

    default void scrollBoard(ScrollBody data) {
    }

    default void paintMode(BrushBody data) {
    }

    default void paintPicture(DrawLineBody data) {
    }

    //直播画面移动
    default void onMoveLiveScreen(double offsetY, String uid) {
    }

    //画板切换显示隐藏
    default void onFlipDrawboard(int Value) {
    }

    //画板移动
    default void onMoveDrawboard(double offsetY) {
    }

    // video/audio:
    default void audioSwitch(AuVoSwitchBody data) {
    }

    default void videoSwitch(AuVoSwitchBody data) {
    }

    default void audioReadyPlay(SocketAudioResult data) {
    }

    default void audioPlay() {
    }

    default void audioPause(SocketAudioResult data) {
    }

    default void audioStop(SocketAudioResult data) {
    }

    default void audioForward(SocketAudioResult data) {
    }

    default void audioBackForward(SocketAudioResult data) {
    }

    default void audioPlaying(SocketAudioResult data) {
    }

    default void audioBuffer(SocketAudioResult data) {
    }

    default void videoReadyPlay(SocketVideoResult data) {
    }

    default void videoPlay() {
    }

    default void videoPause(SocketVideoResult data) {
    }

    default void videoStop(SocketVideoResult data) {
    }

    default void videoForward(SocketVideoResult data) {
    }

    default void videoBackForward(SocketVideoResult data) {
    }

    default void videoBuffer(SocketVideoResult data) {
    }

    default void videoPlaying(SocketVideoResult data) {
    }

    default void onSwitchCameraSide(int camereId, String type) {
    }

    default void cameraSwitch(CameraBody data) {
    }

    default void cameraMirror(CameraBody data) {
    }

    /**
     * switchMetronome and micSwitch both receive a MetronomeSwitchBody.
     */
    default void switchMetronome(MetronomeSwitchBody data) {
    }

    /**
     * Custom data arrives as an untyped Object, so a handler must check its type before using it.
     */
    default void onReceivedCustomData(Object data) {
    }

    /**
     * Subject list, switch, next and previous all use SubjectBean, whereas marking a subject
     * carries a ScoreBody.
     */
    default void subjectList(List<SubjectBean> data) {
    }

    default void switchSubject(SubjectBean data) {
    }

    default void markSubject(ScoreBody data) {
    }

    default void subjectOptionsDone() {
    }

    /**
     * These one-line empty defaults behave the same as the multi-line ones above, so overriding is
     * optional for them too.
     */
    default void AiSwitch(){}

    default void nextSubject(SubjectBean data){}

    default void prevSubject(SubjectBean data){}

    default void onRemoteCreateDrawboard() {
    }

    default void onRemoteReconnected() {
    }

    default void onRemoteCallReconnect(){}

    default void selectMelody(){}

    default void addMelody(){}

    default void getMelody(){}

    default void micSwitch(MetronomeSwitchBody data){}

    default void stickerEmo(String data){}

    default void switchLineCallBack(String data){}

    default void qualityReport(){}
}
