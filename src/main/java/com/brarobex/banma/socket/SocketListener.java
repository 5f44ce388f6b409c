/*
 * Receives a WebSocket's frames through OkHttp, decodes each one into a MessagePack with fastjson,
 * turns it into one typed call on a SocketCallback, and also sends MessagePacks and tracks whether
 * the link is up. Every inbound frame, text or binary, goes through sendMessageToCallback, which
 * moves handling onto the UI thread with ThreadUtil and passes the pack to processAllMessage. That
 * dispatcher branches first on the content type and then on the command, and either handles the
 * case inline or hands it to a per-type process method. Each handler maps the body onto a bean and
 * calls the matching callback method; an exception there is wrapped by getErrorBody into a code -2
 * error and sent to onError or to a more specific failure method. Lifecycle events update the
 * shared _isConnected flag and are forwarded to the callback on the UI thread, and send depends on
 * onOpen having stored the socket first.
 */
package com.brarobex.banma.socket;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.brarobex.banma.online_class.bean.SubjectBean;
import com.brarobex.banma.socket.bodies.AuVoSwitchBody;
import com.brarobex.banma.socket.bodies.BrushBody;
import com.brarobex.banma.socket.bodies.CameraBody;
import com.brarobex.banma.socket.bodies.DrawLineBody;
import com.brarobex.banma.socket.bodies.ErrorBody;
import com.brarobex.banma.socket.bodies.MetronomeBody;
import com.brarobex.banma.socket.bodies.MetronomeSwitchBody;
import com.brarobex.banma.socket.bodies.ScoreBody;
import com.brarobex.banma.socket.bodies.ScrollBody;
import com.brarobex.banma.socket.bodies.SpeedRouteBody;
import com.brarobex.banma.socket.bodies.WhiteBoardBody;
import com.brarobex.banma.socket.socketResultBean.CreateWhiteBoardBean;
import com.brarobex.banma.socket.socketResultBean.LiveSignBean;
import com.brarobex.banma.socket.socketResultBean.SocketAudioResult;
import com.brarobex.banma.socket.socketResultBean.SocketUserBean;
import com.brarobex.banma.socket.socketResultBean.SocketVideoResult;
import com.facebook.stetho.common.LogUtil;
import com.jalsarex.rootlibs.utils.JSONUtil;
import com.jalsarex.rootlibs.utils.ThreadUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

/**
 * Each instance serves one connection: its executor is shut down in onClosed, and its callback can
 * be replaced or cleared at any time through setCallback. Paths that check the callback for null
 * simply skip their notification when none is attached.
 */
public class SocketListener extends WebSocketListener {
  /**
   * Single-thread executor created with the listener and shut down once the socket reports
   * onClosed.
   */
  private ExecutorService _executorService;

  /**
   * The callback may be null here. Notification paths that test it then drop their events, so a
   * callback can be attached later with setCallback.
   */
  public SocketListener(SocketCallback _callback) {
    _executorService = Executors.newSingleThreadExecutor();
    _socketCallback = _callback;
  }

  /**
   * Null until onOpen stores the live socket, which is why close and cancel test it and why send
   * must not run before the handshake succeeds.
   */
  private WebSocket _webSocket = null;
  private SocketCallback _socketCallback = null;

  public SocketCallback getCallback() {
    return _socketCallback;
  }

  /**
   * The runnables posted to the UI thread read this field when they run and do not capture it, so
   * a replacement also affects frames that are already queued.
   */
  public void setCallback(SocketCallback _socketCallback) {
    this._socketCallback = _socketCallback;
  }

  @Override
  public void onOpen(WebSocket webSocket, Response response) {
    // Kept so that close, cancel and send can reach the connection later.
    _webSocket = webSocket;
    // The connected flag is raised only inside this check, so if no callback is attached at open
    // time, isConnected keeps reporting false for this connection.
    if (_socketCallback != null) {
      _isConnected = true;
      ThreadUtil.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          _socketCallback.onConnected();
        }
      });
    }
  }

  @Override
  public void onMessage(WebSocket webSocket, String text) {
    // Every text frame is logged in full before dispatch, heartbeats included.
    Log.i("onMessage", text);
    sendMessageToCallback(text);
  }

  @Override
  public void onMessage(WebSocket webSocket, ByteString bytes) {
    super.onMessage(webSocket, bytes);

    // Binary frames are decoded with the platform default charset, which is UTF-8 on Android, and
    // are then handled exactly like text frames.
    sendMessageToCallback(new String(bytes.toByteArray()));
  }

  /**
   * A frame that arrives while no callback is attached is dropped. Otherwise parsing and dispatch
   * run later on the UI thread, so callback code runs on that thread as well.
   */
  private void sendMessageToCallback(final String text) {
    if (_socketCallback != null) {
      ThreadUtil.runOnUiThread(new Runnable() {
        @Override
        public void run() {

          // The catch covers the whole dispatch and not only the parse. A missing content, a null
          // type or command, and any callback exception that no branch catches all end here and
          // are reported together with the raw frame text.
          try {
            MessagePack pack = JSON.parseObject(text, MessagePack.class);
            processAllMessage(pack);
          } catch (Exception e) {
            e.printStackTrace();
            // Checked again because the callback may have been cleared between posting the
            // runnable and running it.
            if (_socketCallback != null) {
              _socketCallback.onMessageParseError(e.getLocalizedMessage(), text);
            }
          }
        }
      });
    }
  }

  /**
   * Type and command strings are compared exactly and case-sensitively, and a pair that matches no
   * branch is ignored without any notification. Example: type "camera" with command "mirror"
   * reaches processCameraMessage and then cameraMirror, while type "camera" with command "zoom"
   * does nothing.
   */
  private void processAllMessage(MessagePack pack) {
    Message content = pack.getContent();
    // A successful login arrives under the common type; a failed one arrives with type "error" and
    // reaches the same login handler through a branch further down.
    if (content.getType().equals("common")) {
      //公共
      if (content.getCommand().equals("login")) {
        processLoginMessage(pack);
      }
      //创建房间
      else if (content.getCommand().equals("create")) {
        // A create reply without a body produces neither the success callback nor the failure
        // callback.
        if (content.getBody() != null) {
          try {
            SocketUserBean socketUserBean =
                JSON.parseObject(content.getBody().toString(), SocketUserBean.class);
            if (_socketCallback != null) {
              _socketCallback.onCreateClassroomSuccess(socketUserBean);
            }
          } catch (Exception e) {
            if (_socketCallback != null) {
              // A failure here means the body did not map onto SocketUserBean. The exception text
              // becomes the message of a code -2 error that is passed to the create-failure
              // callback.
              ErrorBody errorBody = getErrorBody(-2, e.getLocalizedMessage());
              _socketCallback.onCreateClassroomFailed(errorBody);
            }
          }
        }
      }
      //进入房间
      else if (content.getCommand().equals("join")) {
        // Same shape as create: the body maps onto SocketUserBean, mapping failures go to
        // onJoinClassroomFailed with code -2, and a missing body is ignored.
        if (content.getBody() != null) {
          try {
            SocketUserBean socketUserBean =
                JSON.parseObject(content.getBody().toString(), SocketUserBean.class);
            if (_socketCallback != null) {
              _socketCallback.onJoinClassroomSuccess(socketUserBean);
            }
          } catch (Exception e) {
            if (_socketCallback != null) {
              ErrorBody errorBody = getErrorBody(-2, e.getLocalizedMessage());
              _socketCallback.onJoinClassroomFailed(errorBody);
            }
          }
        }
      }
      //关闭房间
      else if (content.getCommand().equals("close")) {

      }
      //退出房间
      else if (content.getCommand().equals("exit")) {
        //退出课堂
        if (_socketCallback != null) {
          // Nothing in an exit frame is read; the command alone signals a successful logout.
          _socketCallback.onLogoutSuccess();
        }
      }
      //获取推流地址
      else if (content.getCommand().equals("get_live_cert")) {
        if (content.getBody() != null) {
          try {
            // This branch maps the body with the JSONUtil helper instead of calling fastjson
            // directly. Any exception thrown by the mapping or by liveSign is reported through
            // onError.
            LiveSignBean liveSignBean = JSONUtil.jsonToObject(content.getBody().toString(), LiveSignBean.class);
            _socketCallback.liveSign(liveSignBean);
          } catch (Exception e) {
            e.printStackTrace();
            if (_socketCallback != null) {
              ErrorBody errorBody = getErrorBody(-2, e.getLocalizedMessage());
              _socketCallback.onError(errorBody);
            }
          }
        }
      }
      //历史白板恢复
      else if (content.getCommand().equals("history")) {
        if (content.getBody() != null) {
          try {
            SocketUserBean socketUserBean =
                JSON.parseObject(content.getBody().toString(), SocketUserBean.class);
            if (_socketCallback != null) {

            }
          } catch (Exception e) {
            if (_socketCallback != null) {
              ErrorBody errorBody = getErrorBody(-2, e.getLocalizedMessage());
              _socketCallback.onJoinClassroomFailed(errorBody);
            }
          }
        }
      }
      //前端配置
      else if (content.getCommand().equals("client_front_end")) {
        if (content.getBody() != null) {
          try {
            SocketUserBean socketUserBean =
                JSON.parseObject(content.getBody().toString(), SocketUserBean.class);
            if (_socketCallback != null) {

            }
          } catch (Exception e) {
            if (_socketCallback != null) {
              ErrorBody errorBody = getErrorBody(-2, e.getLocalizedMessage());
              _socketCallback.onJoinClassroomFailed(errorBody);
            }
          }
        }
      }
      //播放结束 推流前回调后端
      else if (content.getCommand().equals("backend")) {
        // This call is not wrapped in a try, so an exception from backEnd is caught in
        // sendMessageToCallback and reported through onMessageParseError.
        _socketCallback.backEnd();
      } else if (content.getCommand().equals("backward")) {
        if (content.getBody() != null) {
          try {
            SocketUserBean socketUserBean =
                JSON.parseObject(content.getBody().toString(), SocketUserBean.class);
            if (_socketCallback != null) {

            }
          } catch (Exception e) {
            if (_socketCallback != null) {
              ErrorBody errorBody = getErrorBody(-2, e.getLocalizedMessage());
              _socketCallback.onJoinClassroomFailed(errorBody);
            }
          }
        }
      } else if (content.getCommand().equals("kick_out")) {
        if (content != null && content.getType().equals("error")) {
          if (content.getBody() != null) {
            try {
              ErrorBody body = JSON.parseObject(content.getBody().toString(), ErrorBody.class);
              if (_socketCallback != null) {
                _socketCallback.onKickOut(body);
              }
            } catch (Exception e) {
              e.printStackTrace();
              if (_socketCallback != null) {
                ErrorBody errorBody = getErrorBody(-2, e.getLocalizedMessage());
                _socketCallback.onError(errorBody);
              }
            }
          }
        }
      }else if (content.getCommand().equals("heart_beat")){
        // A heartbeat reply only triggers onPong; send likewise keeps outgoing heartbeats out of
        // its logs.
        if (_socketCallback != null) {
          _socketCallback.onPong();
        }
      }
      else if (content.getCommand().equals("unknown")) {
        processUnknownMessage(pack);
      }
    } else if (content.getType().equals("camera")) {
      //摄像头
      processCameraMessage(content);
    } else if (content.getType().equals("mic")) {
      //麦克风
      processMicMessage(content);
    } else if (content.getType().equals("audio")) {
      //音频
      processAudioMessage(content);
    } else if (content.getType().equals("video")) {
      //视频
      processVideoMessage(content);
    } else if (content.getType().equals("draw")) {
      //白板
      processDrawMessage(content);
    } else if (content.getType().equals("brush")) {
      //画笔
      processBrushMessage(content);
    } else if (content.getType().equals("melody")) {
      //曲谱
      processMelodyMessage(content);
    } else if (content.getType().equals("image")) {
      //图谱
      processImageMessage(content);
    } else if (content.getType().equals("subject")) {
      //题目
      processSubjectMessage(content);
    } else if (content.getType().equals("sticker")) {
      //表情
      processStickerMessage(content);
    } else if (content.getType().equals("course")) {
      //AI课堂
      processCourseMessage(content);
    } else if (content.getType().equals("mode")) {
      //AI课堂模式
      processModeMessage(content);
    } else if (content.getType().equals("metronome")) {
      //节拍器
      processMetronomeMessage(content);
    } else if (content.getType().equals("route")) {
      //线路
      if (content.getCommand().equals("switch")) {
        try {
          SpeedRouteBody speedRouteBody = JSON.parseObject(content.getBody().toString(), SpeedRouteBody.class);
          // Only the route name from the body reaches the callback. The body is logged after
          // switchLineCallBack returns, so a throwing callback skips the log and goes to onError.
          _socketCallback.switchLineCallBack(speedRouteBody.getRouteName());
          LogUtil.e(JSONUtil.objectToJSON(content.getBody()));
        } catch (Exception e) {
          e.printStackTrace();
          if (_socketCallback != null) {
            ErrorBody errorBody = getErrorBody(-2, e.getLocalizedMessage());
            _socketCallback.onError(errorBody);
          }
        }
      } else if (content.getCommand().equals("speed_test")) {
        //测速结果不做处理
        Socket.SpeedTest.getInstance().start(20.0F, statistics -> {});
      } else if (content.getCommand().equals("quality_report")) {
        //主动查询质量
        _socketCallback.qualityReport();

      }
    } else if (content.getType().equals("tag")) {
      //标签
      processTagMessage(content);
    } else if (content.getType().equals("board")) {
      //白板
      if (content.getCommand().equals("create")) {
        try {
          // The parsed board description is passed to createBoard unchanged, and the body is
          // logged only after that call succeeds.
          CreateWhiteBoardBean createWhiteBoardBean = JSON.parseObject(content.getBody().toString(), CreateWhiteBoardBean.class);
          _socketCallback.createBoard(createWhiteBoardBean);
          LogUtil.e(JSONUtil.objectToJSON(content.getBody()));
        } catch (Exception e) {
          e.printStackTrace();
          if (_socketCallback != null) {
            ErrorBody errorBody = getErrorBody(-2, e.getLocalizedMessage());
            _socketCallback.onError(errorBody);
          }
        }
      } else if (content.getCommand().equals("update")) {
        // Update uses the same CreateWhiteBoardBean shape as create but logs the body before
        // parsing, so an update's body appears in the log even when mapping fails.
        try {
          LogUtil.e(JSONUtil.objectToJSON(content.getBody()));
          CreateWhiteBoardBean createWhiteBoardBean = JSON.parseObject(content.getBody().toString(), CreateWhiteBoardBean.class);
          _socketCallback.updateBoard(createWhiteBoardBean);
        } catch (Exception e) {
          e.printStackTrace();
          if (_socketCallback != null) {
            ErrorBody errorBody = getErrorBody(-2, e.getLocalizedMessage());
            _socketCallback.onError(errorBody);
          }
        }
      } else if (content.getCommand().equals("delete")) {
        try {
          // Delete and switch read only the id from a WhiteBoardBody; every other field of the
          // body is ignored.
          WhiteBoardBody whiteBoardBody = JSON.parseObject(content.getBody().toString(), WhiteBoardBody.class);
          _socketCallback.deleteBoard(whiteBoardBody.getId());
        } catch (Exception e) {
          e.printStackTrace();
          if (_socketCallback != null) {
            ErrorBody errorBody = getErrorBody(-2, e.getLocalizedMessage());
            _socketCallback.onError(errorBody);
          }
        }
      } else if (content.getCommand().equals("clear")) {
        try {
          // clearBoard runs only after the body maps onto SocketUserBean. A missing body throws on
          // toString and is reported through onError, and in that case the board is not cleared.
          SocketUserBean socketUserBean =
              JSON.parseObject(content.getBody().toString(), SocketUserBean.class);
          _socketCallback.clearBoard();
        } catch (Exception e) {
          e.printStackTrace();
          if (_socketCallback != null) {
            ErrorBody errorBody = getErrorBody(-2, e.getLocalizedMessage());
            _socketCallback.onError(errorBody);
          }
        }
      } else if (content.getCommand().equals("scroll")) {
        try {
          // The scroll body is forwarded whole, as a ScrollBody.
          ScrollBody scrollBody = JSON.parseObject(content.getBody().toString(), ScrollBody.class);
          _socketCallback.scrollBoard(scrollBody);
        } catch (Exception e) {
          e.printStackTrace();
          if (_socketCallback != null) {
            ErrorBody errorBody = getErrorBody(-2, e.getLocalizedMessage());
            _socketCallback.onError(errorBody);
          }
        }
      } else if (content.getCommand().equals("switch")) {
        try {
          WhiteBoardBody whiteBoardBody =
              JSON.parseObject(content.getBody().toString(), WhiteBoardBody.class);
          _socketCallback.switchBoard(whiteBoardBody.getId());
        } catch (Exception e) {
          e.printStackTrace();
          if (_socketCallback != null) {
            ErrorBody errorBody = getErrorBody(-2, e.getLocalizedMessage());
            _socketCallback.onError(errorBody);
          }
        }
      }

    } else if (content.getType().equals("error") && content.getCommand().equals("login")) {
      // Error-typed login replies are tested before the generic error branch, so they reach
      // onLoginFailed rather than onError.
      processLoginMessage(pack);
    } else if (content.getType().equals("error")) {
      if (_socketCallback != null) {
        // Unlike the other branches, this mapping has no local try. A missing or malformed body
        // falls through to sendMessageToCallback and is reported there through
        // onMessageParseError.
        ErrorBody errorBody =
            JSON.parseObject(content.getBody().toString(), ErrorBody.class);
        _socketCallback.onError(errorBody);
      }
    }
  }

  /**
   * As with board clear, each tag command fires its callback only after the body maps onto
   * SocketUserBean. The callbacks themselves receive no data, and a mapping failure goes to
   * onError with code -2.
   */
  private void processTagMessage(Message message) {
    if (message.getCommand().equals("create")) {
      try {
        SocketUserBean socketUserBean =
            JSON.parseObject(message.getBody().toString(), SocketUserBean.class);
        _socketCallback.createTag();
      } catch (Exception e) {
        e.printStackTrace();
        if (_socketCallback != null) {
          ErrorBody errorBody = getErrorBody(-2, e.getLocalizedMessage());
          _socketCallback.onError(errorBody);
        }
      }
    } else if (message.getCommand().equals("update")) {
      try {
        SocketUserBean socketUserBean =
            JSON.parseObject(message.getBody().toString(), SocketUserBean.class);
        _socketCallback.updateTag();
      } catch (Exception e) {
        e.printStackTrace();
        if (_socketCallback != null) {
          ErrorBody errorBody = getErrorBody(-2, e.getLocalizedMessage());
          _socketCallback.onError(errorBody);
        }
      }
    } else if (message.getCommand().equals("delete")) {
      try {
        SocketUserBean subjectOptionBean =
            JSON.parseObject(message.getBody().toString(), SocketUserBean.class);
        _socketCallback.deletTag();
      } catch (Exception e) {
        e.printStackTrace();
        if (_socketCallback != null) {
          ErrorBody errorBody = getErrorBody(-2, e.getLocalizedMessage());
          _socketCallback.onError(errorBody);
        }
      }
    }
  }

  /**
   * Every metronome command needs a non-null body, even stop, which never reads it; a body-less
   * stop is therefore ignored.
   */
  private void processMetronomeMessage(Message message) {
    if (message.getBody() != null) {
      if (message.getCommand().equals("switch")) {
        try {
          // Switch and play use different body classes: MetronomeSwitchBody for switch and
          // MetronomeBody for play.
          MetronomeSwitchBody metronomeSwitchBody = JSON.parseObject(message.getBody().toString(), MetronomeSwitchBody.class);
          _socketCallback.switchMetronome(metronomeSwitchBody);
        } catch (Exception e) {
          e.printStackTrace();
          if (_socketCallback != null) {
            ErrorBody errorBody = getErrorBody(-2, e.getLocalizedMessage());
            _socketCallback.onError(errorBody);
          }
        }
      } else if (message.getCommand().equals("play")) {
        try {
          MetronomeBody metronomeBody = JSON.parseObject(message.getBody().toString(), MetronomeBody.class);
          _socketCallback.playMetronome(metronomeBody);
        } catch (Exception e) {
          e.printStackTrace();
          if (_socketCallback != null) {
            ErrorBody errorBody = getErrorBody(-2, e.getLocalizedMessage());
            _socketCallback.onError(errorBody);
          }
        }
      } else if (message.getCommand().equals("stop")) {
        try {
          _socketCallback.stopMetronome();
        } catch (Exception e) {
          e.printStackTrace();
          if (_socketCallback != null) {
            ErrorBody errorBody = getErrorBody(-2, e.getLocalizedMessage());
            _socketCallback.onError(errorBody);
          }
        }
      }
    }
  }

  /**
   * A mode switch and a course finish both end in AiSwitch. Each needs a body to be present but
   * reads nothing from it.
   */
  private void processModeMessage(Message message) {
    if (message.getBody() != null) {
      if (message.getCommand().equals("switch")) {
        try {
          _socketCallback.AiSwitch();
        } catch (Exception e) {
          e.printStackTrace();
          if (_socketCallback != null) {
            ErrorBody errorBody = getErrorBody(-2, e.getLocalizedMessage());
            _socketCallback.onError(errorBody);
          }
        }
      }
    }
  }

  /**
   * Only the finish command is handled here; any other course command is ignored.
   */
  private void processCourseMessage(Message message) {
    if (message.getBody() != null) {
      if (message.getCommand().equals("finish")) {
        try {
          _socketCallback.AiSwitch();
        } catch (Exception e) {
          e.printStackTrace();
          if (_socketCallback != null) {
            ErrorBody errorBody = getErrorBody(-2, e.getLocalizedMessage());
            _socketCallback.onError(errorBody);
          }
        }
      }
    }
  }

  /**
   * Only the body's name field is read. fastjson's getString returns null for a missing key, so a
   * body without name passes null to stickerEmo.
   */
  private void processStickerMessage(Message message) {
    if (message.getBody() != null) {
      if (message.getCommand().equals("select")) {
        try {
          JSONObject object = JSON.parseObject(message.getBody().toString());
          String resource = object.getString("name");
          _socketCallback.stickerEmo(resource);
        } catch (Exception e) {
          e.printStackTrace();
          if (_socketCallback != null) {
            ErrorBody errorBody = getErrorBody(-2, e.getLocalizedMessage());
            _socketCallback.onError(errorBody);
          }
        }
      }
    }
  }

  /**
   * Subject commands carry their data in different shapes. get sends a map of numbered entries;
   * prev, next and select nest the subject under a subject key; mark sends a score body;
   * select_option is read only as a signal.
   */
  private void processSubjectMessage(Message content) {
    if (content.getBody() != null) {
      if (content.getCommand().equals("get")) {
        //解析题目列表，键为序号
        try {
          // The body is read as an object whose keys are the indices "0", "1" and so on, and the
          // loop probes exactly as many indices as there are keys. Example: keys 0, 1 and 3 give a
          // size of 3, so indices 0, 1 and 2 are probed; 2 is missing and skipped, and 3 is never
          // reached, which leaves two subjects.
          List<SubjectBean> subjectBeanList = new ArrayList<>();
          JSONObject subjectObjectBean = JSON.parseObject(content.getBody().toString());
          int size = subjectObjectBean.keySet().size();
          for (int i = 0; i < size; i++) {
            SubjectBean subjectBean = null;
            try {
              // Any failure for one entry is swallowed, including a missing index or a missing
              // subject object, so that entry is skipped while the rest of the list is still
              // built.
              subjectBean = JSON.parseObject(subjectObjectBean.getJSONObject("" + i).getJSONObject("subject").toString(), SubjectBean.class);
            } catch (Throwable throwable) {
            }
            if (subjectBean != null) {
              subjectBeanList.add(subjectBean);
            }
          }
          // The list keeps index order and may be empty. It is delivered even when every entry
          // failed, and only an unparseable body as a whole goes to onError.
          _socketCallback.subjectList(subjectBeanList);
        } catch (Exception e) {
          e.printStackTrace();
          if (_socketCallback != null) {
            ErrorBody errorBody = getErrorBody(-2, e.getLocalizedMessage());
            _socketCallback.onError(errorBody);
          }
        }


      } else if (content.getCommand().equals("prev")) {
        try {
          // Only the nested subject object is mapped. If the body has no subject key, toString
          // throws and the error goes to onError.
          JSONObject subjectObjectBean =
              JSON.parseObject(content.getBody().toString()).getJSONObject("subject");
          SubjectBean subjectBean = JSON.parseObject(subjectObjectBean.toString(), SubjectBean.class);
          _socketCallback.prevSubject(subjectBean);
        } catch (Exception e) {
          e.printStackTrace();
          if (_socketCallback != null) {
            ErrorBody errorBody = getErrorBody(-2, e.getLocalizedMessage());
            _socketCallback.onError(errorBody);
          }
        }
      } else if (content.getCommand().equals("next")) {
        try {
          // Next uses the same extraction as prev and differs only in the callback it calls.
          JSONObject subjectObjectBean =
              JSON.parseObject(content.getBody().toString()).getJSONObject("subject");
          SubjectBean subjectBean = JSON.parseObject(subjectObjectBean.toString(), SubjectBean.class);
          _socketCallback.nextSubject(subjectBean);
        } catch (Exception e) {
          e.printStackTrace();
          if (_socketCallback != null) {
            ErrorBody errorBody = getErrorBody(-2, e.getLocalizedMessage());
            _socketCallback.onError(errorBody);
          }
        }
      } else if (content.getCommand().equals("select")) {
        try {
          JSONObject subjectObjectBean =
              JSON.parseObject(content.getBody().toString()).getJSONObject("subject");
          SubjectBean subjectBean = JSON.parseObject(subjectObjectBean.toString(), SubjectBean.class);
          _socketCallback.switchSubject(subjectBean);
        } catch (Exception e) {
          e.printStackTrace();
          if (_socketCallback != null) {
            ErrorBody errorBody = getErrorBody(-2, e.getLocalizedMessage());
            _socketCallback.onError(errorBody);
          }
        }
      } else if (content.getCommand().equals("select_option")) {
        // The option selection is only signalled; its body is not read.
        try {
          //选择选项发送
          _socketCallback.subjectOptionsDone();
        } catch (Exception e) {
          e.printStackTrace();
          if (_socketCallback != null) {
            ErrorBody errorBody = getErrorBody(-2, e.getLocalizedMessage());
            _socketCallback.onError(errorBody);
          }
        }
      } //批阅
      else if (content.getCommand().equals("mark")) {
        try {
          // Marking passes the whole body on as a ScoreBody.
          ScoreBody scoreBody = JSON.parseObject(content.getBody().toString(), ScoreBody.class);
          _socketCallback.markSubject(scoreBody);
        } catch (Exception e) {
          e.printStackTrace();
          if (_socketCallback != null) {
            ErrorBody errorBody = getErrorBody(-2, e.getLocalizedMessage());
            _socketCallback.onError(errorBody);
          }
        }
      }
    }
  }

  /**
   * An image add is reported through addMelody with no payload, and only when a body is present.
   */
  private void processImageMessage(Message content) {
    if (content.getBody() != null) {
      if (content.getCommand().equals("add")) {
        try {
          _socketCallback.addMelody();
        } catch (Exception e) {
          e.printStackTrace();
          if (_socketCallback != null) {
            ErrorBody errorBody = getErrorBody(-2, e.getLocalizedMessage());
            _socketCallback.onError(errorBody);
          }
        }
      }
    }
  }

  /**
   * Both melody commands are bare signals that fire only when a body is present.
   */
  private void processMelodyMessage(Message content) {
    if (content.getBody() != null) {
      if (content.getCommand().equals("select")) {
        try {
          _socketCallback.selectMelody();
        } catch (Exception e) {
          e.printStackTrace();
          if (_socketCallback != null) {
            ErrorBody errorBody = getErrorBody(-2, e.getLocalizedMessage());
            _socketCallback.onError(errorBody);
          }
        }
      } else if (content.getCommand().equals("get")) {
        try {
          _socketCallback.getMelody();
        } catch (Exception e) {
          e.printStackTrace();
          if (_socketCallback != null) {
            ErrorBody errorBody = getErrorBody(-2, e.getLocalizedMessage());
            _socketCallback.onError(errorBody);
          }
        }
      }
    }
  }

  /**
   * Only switch reaches a callback here. Its body is logged, mapped onto BrushBody and passed to
   * paintMode.
   */
  private void processBrushMessage(Message content) {
    if (content.getBody() != null) {
      if (content.getCommand().equals("update")) {

      } else if (content.getCommand().equals("switch")) {
        try {
          LogUtil.e(content.getBody().toString());
          BrushBody brushBody = JSON.parseObject(content.getBody().toString(), BrushBody.class);
          _socketCallback.paintMode(brushBody);
        } catch (Exception e) {
          e.printStackTrace();
          if (_socketCallback != null) {
            ErrorBody errorBody = getErrorBody(-2, e.getLocalizedMessage());
            _socketCallback.onError(errorBody);
          }
        }
      }
    }
  }

  /**
   * paint carries a DrawLineBody, while undo, redo and clear are bare signals; all four are
   * dropped when the body is null.
   */
  private void processDrawMessage(Message content) {
    if (content.getBody() != null) {
      if (content.getCommand().equals("paint")) {
        try {
          // The raw stroke body of every paint frame is logged before parsing.
          LogUtil.e(content.getBody().toString());
          DrawLineBody drawLineBody =
              JSON.parseObject(content.getBody().toString(), DrawLineBody.class);
          _socketCallback.paintPicture(drawLineBody);
        } catch (Exception e) {
          e.printStackTrace();
          if (_socketCallback != null) {
            ErrorBody errorBody = getErrorBody(-2, e.getLocalizedMessage());
            _socketCallback.onError(errorBody);
          }
        }
      }  //撤销画笔
      else if (content.getCommand().equals("undo")) {
        try {
          _socketCallback.undoPaint();
        } catch (Exception e) {
          e.printStackTrace();
          if (_socketCallback != null) {
            ErrorBody errorBody = getErrorBody(-2, e.getLocalizedMessage());
            _socketCallback.onError(errorBody);
          }
        }
      }//恢复画笔
      else if (content.getCommand().equals("redo")) {
        try {
          _socketCallback.redoPaint();
        } catch (Exception e) {
          e.printStackTrace();
          if (_socketCallback != null) {
            ErrorBody errorBody = getErrorBody(-2, e.getLocalizedMessage());
            _socketCallback.onError(errorBody);
          }
        }
      }//清除画笔
      else if (content.getCommand().equals("clear")) {
        try {
          _socketCallback.clearPain();
        } catch (Exception e) {
          e.printStackTrace();
          if (_socketCallback != null) {
            ErrorBody errorBody = getErrorBody(-2, e.getLocalizedMessage());
            _socketCallback.onError(errorBody);
          }
        }
      }
    }
  }

  /**
   * With a body, seven playback commands map a SocketVideoResult onto their callbacks, and switch
   * maps an AuVoSwitchBody. Without a body only play is recognised, and it calls videoPlay with no
   * data. A play frame that does carry a body matches no branch and is ignored.
   */
  private void processVideoMessage(Message content) {
    if (content.getBody() != null) {
      if (content.getCommand().equals("prepare")) {
        try {
          SocketVideoResult socketVideoResult =
              JSON.parseObject(content.getBody().toString(), SocketVideoResult.class);
          if (_socketCallback != null) {
            _socketCallback.videoReadyPlay(socketVideoResult);
          }
        } catch (Exception e) {
          e.printStackTrace();
          if (_socketCallback != null) {
            ErrorBody errorBody = getErrorBody(-2, e.getLocalizedMessage());
            _socketCallback.onError(errorBody);
          }
        }
      } else if (content.getCommand().equals("playing")) {
        try {
          SocketVideoResult socketVideoResult =
              JSON.parseObject(content.getBody().toString(), SocketVideoResult.class);
          if (_socketCallback != null) {
            _socketCallback.videoPlaying(socketVideoResult);
          }
        } catch (Exception e) {
          e.printStackTrace();
          if (_socketCallback != null) {
            ErrorBody errorBody = getErrorBody(-2, e.getLocalizedMessage());
            _socketCallback.onError(errorBody);
          }
        }
      } else if (content.getCommand().equals("pause")) {
        try {
          SocketVideoResult socketVideoResult =
              JSON.parseObject(content.getBody().toString(), SocketVideoResult.class);
          if (_socketCallback != null) {
            _socketCallback.videoPause(socketVideoResult);
          }
        } catch (Exception e) {
          e.printStackTrace();
          if (_socketCallback != null) {
            ErrorBody errorBody = getErrorBody(-2, e.getLocalizedMessage());
            _socketCallback.onError(errorBody);
          }
        }
      } else if (content.getCommand().equals("stop")) {
        try {
          SocketVideoResult socketVideoResult =
              JSON.parseObject(content.getBody().toString(), SocketVideoResult.class);
          if (_socketCallback != null) {
            _socketCallback.videoStop(socketVideoResult);
          }
        } catch (Exception e) {
          e.printStackTrace();
          if (_socketCallback != null) {
            ErrorBody errorBody = getErrorBody(-2, e.getLocalizedMessage());
            _socketCallback.onError(errorBody);
          }
        }
      } else if (content.getCommand().equals("buffered")) {
        try {
          SocketVideoResult socketVideoResult =
              JSON.parseObject(content.getBody().toString(), SocketVideoResult.class);
          if (_socketCallback != null) {
            _socketCallback.videoBuffer(socketVideoResult);
          }
        } catch (Exception e) {
          e.printStackTrace();
          if (_socketCallback != null) {
            ErrorBody errorBody = getErrorBody(-2, e.getLocalizedMessage());
            _socketCallback.onError(errorBody);
          }
        }
      } else if (content.getCommand().equals("forward")) {
        try {
          SocketVideoResult socketVideoResult =
              JSON.parseObject(content.getBody().toString(), SocketVideoResult.class);
          if (_socketCallback != null) {
            _socketCallback.videoForward(socketVideoResult);
          }
        } catch (Exception e) {
          e.printStackTrace();
          if (_socketCallback != null) {
            ErrorBody errorBody = getErrorBody(-2, e.getLocalizedMessage());
            _socketCallback.onError(errorBody);
          }
        }
      } else if (content.getCommand().equals("backward")) {
        try {
          SocketVideoResult socketVideoResult =
              JSON.parseObject(content.getBody().toString(), SocketVideoResult.class);
          if (_socketCallback != null) {
            _socketCallback.videoBackForward(socketVideoResult);
          }
        } catch (Exception e) {
          e.printStackTrace();
          if (_socketCallback != null) {
            ErrorBody errorBody = getErrorBody(-2, e.getLocalizedMessage());
            _socketCallback.onError(errorBody);
          }
        }
      } else if (content.getCommand().equals("switch")) {
        //视频切换
        try {
          AuVoSwitchBody audioGroupBean = JSON.parseObject(content.getBody().toString(), AuVoSwitchBody.class);
          if (_socketCallback != null) {
            _socketCallback.videoSwitch(audioGroupBean);
          }
        } catch (Exception e) {
          e.printStackTrace();
          if (_socketCallback != null) {
            ErrorBody errorBody = getErrorBody(-2, e.getLocalizedMessage());
            _socketCallback.onError(errorBody);
          }
        }
      }
    } else {
      // Reached only by frames whose body is null.
      if (content.getCommand().equals("play")) {
        try {
          _socketCallback.videoPlay();
        } catch (Exception e) {
          e.printStackTrace();
          if (_socketCallback != null) {
            ErrorBody errorBody = getErrorBody(-2, e.getLocalizedMessage());
            _socketCallback.onError(errorBody);
          }
        }
      }
    }
  }

  /**
   * Follows processVideoMessage command for command, using SocketAudioResult bodies and the audio
   * callbacks. Here too, play is honoured only when the frame has no body.
   */
  private void processAudioMessage(Message content) {
    if (content.getBody() != null) {
      if (content.getCommand().equals("prepare")) {
        //准备音频播放音频
        try {
          SocketAudioResult socketAudioResult =
              JSON.parseObject(content.getBody().toString(), SocketAudioResult.class);
          if (_socketCallback != null) {
            _socketCallback.audioReadyPlay(socketAudioResult);
          }
        } catch (Exception e) {
          e.printStackTrace();
          if (_socketCallback != null) {
            ErrorBody errorBody = getErrorBody(-2, e.getLocalizedMessage());
            _socketCallback.onError(errorBody);
          }
        }
      } else if (content.getCommand().equals("playing")) {
        //音频播放
        try {
          SocketAudioResult socketAudioResult =
              JSON.parseObject(content.getBody().toString(), SocketAudioResult.class);
          if (_socketCallback != null) {
            _socketCallback.audioPlaying(socketAudioResult);
          }
        } catch (Exception e) {
          e.printStackTrace();
          if (_socketCallback != null) {
            ErrorBody errorBody = getErrorBody(-2, e.getLocalizedMessage());
            _socketCallback.onError(errorBody);
          }
        }
      } else if (content.getCommand().equals("pause")) {
        //音频暂停
        try {
          SocketAudioResult socketAudioResult =
              JSON.parseObject(content.getBody().toString(), SocketAudioResult.class);
          if (_socketCallback != null) {
            _socketCallback.audioPause(socketAudioResult);
          }
        } catch (Exception e) {
          e.printStackTrace();
          if (_socketCallback != null) {
            ErrorBody errorBody = getErrorBody(-2, e.getLocalizedMessage());
            _socketCallback.onError(errorBody);
          }
        }
      } else if (content.getCommand().equals("stop")) {
        //音频停止
        try {
          SocketAudioResult socketAudioResult =
              JSON.parseObject(content.getBody().toString(), SocketAudioResult.class);
          if (_socketCallback != null) {
            _socketCallback.audioStop(socketAudioResult);
          }
        } catch (Exception e) {
          e.printStackTrace();
          if (_socketCallback != null) {
            ErrorBody errorBody = getErrorBody(-2, e.getLocalizedMessage());
            _socketCallback.onError(errorBody);
          }
        }
      } else if (content.getCommand().equals("buffered")) {
        //音频缓冲
        try {
          SocketAudioResult socketAudioResult =
              JSON.parseObject(content.getBody().toString(), SocketAudioResult.class);
          if (_socketCallback != null) {
            _socketCallback.audioBuffer(socketAudioResult);
          }
        } catch (Exception e) {
          e.printStackTrace();
          if (_socketCallback != null) {
            ErrorBody errorBody = getErrorBody(-2, e.getLocalizedMessage());
            _socketCallback.onError(errorBody);
          }
        }
      } else if (content.getCommand().equals("forward")) {
        //音频快进
        try {
          SocketAudioResult socketAudioResult =
              JSON.parseObject(content.getBody().toString(), SocketAudioResult.class);
          if (_socketCallback != null) {
            _socketCallback.audioForward(socketAudioResult);
          }
        } catch (Exception e) {
          e.printStackTrace();
          if (_socketCallback != null) {
            ErrorBody errorBody = getErrorBody(-2, e.getLocalizedMessage());
            _socketCallback.onError(errorBody);
          }
        }
      } else if (content.getCommand().equals("backward")) {
        //音频回退
        try {
          SocketAudioResult socketAudioResult =
              JSON.parseObject(content.getBody().toString(), SocketAudioResult.class);
          if (_socketCallback != null) {
            _socketCallback.audioBackForward(socketAudioResult);
          }
        } catch (Exception e) {
          e.printStackTrace();
          if (_socketCallback != null) {
            ErrorBody errorBody = getErrorBody(-2, e.getLocalizedMessage());
            _socketCallback.onError(errorBody);
          }
        }
      } else if (content.getCommand().equals("switch")) {
        //音频切换
        try {
          AuVoSwitchBody audioGroupBean = JSON.parseObject(content.getBody().toString(), AuVoSwitchBody.class);
          if (_socketCallback != null) {
            _socketCallback.audioSwitch(audioGroupBean);
          }
        } catch (Exception e) {
          e.printStackTrace();
          if (_socketCallback != null) {
            ErrorBody errorBody = getErrorBody(-2, e.getLocalizedMessage());
            _socketCallback.onError(errorBody);
          }
        }
      }
    } else {
      if (content.getCommand().equals("play")) {
        try {
          _socketCallback.audioPlay();
        } catch (Exception e) {
          e.printStackTrace();
          if (_socketCallback != null) {
            ErrorBody errorBody = getErrorBody(-2, e.getLocalizedMessage());
            _socketCallback.onError(errorBody);
          }
        }
      }
    }
  }

  /**
   * Only switch is handled. The mic state is mapped onto MetronomeSwitchBody, and because no body
   * check precedes the parse, a missing body ends in onError.
   */
  private void processMicMessage(Message content) {
    if (content.getCommand().equals("switch")) {
      //麦克处理
      try {
        MetronomeSwitchBody micSwitchBody = JSON.parseObject(content.getBody().toString(), MetronomeSwitchBody.class);
        if (_socketCallback != null) {
          _socketCallback.micSwitch(micSwitchBody);
        }
      } catch (Exception e) {
        e.printStackTrace();
        if (_socketCallback != null) {
          ErrorBody errorBody = getErrorBody(-2, e.getLocalizedMessage());
          _socketCallback.onError(errorBody);
        }
      }
    }
  }

  /**
   * Mirror and status both map the body onto a CameraBody and differ only in their callbacks,
   * cameraMirror and cameraSwitch.
   */
  private void processCameraMessage(Message content) {
    if (content.getCommand().equals("mirror")) {
      //视频镜像
      try {
        CameraBody cameraBody = JSON.parseObject(content.getBody().toString(), CameraBody.class);
        if (_socketCallback != null) {
          _socketCallback.cameraMirror(cameraBody);
        }
        // Logged only after the callback returns, so a throwing callback skips the log and goes to
        // onError.
        Log.e("摄像头镜像", JSONUtil.objectToJSON(cameraBody));
      } catch (Exception e) {
        e.printStackTrace();
        if (_socketCallback != null) {
          ErrorBody errorBody = getErrorBody(-2, e.getLocalizedMessage());
          _socketCallback.onError(errorBody);
        }
      }
    } else if (content.getCommand().equals("status")) {
      try {
        CameraBody cameraBody = JSON.parseObject(content.getBody().toString(), CameraBody.class);
        if (_socketCallback != null) {
          _socketCallback.cameraSwitch(cameraBody);
        }
      } catch (Exception e) {
        e.printStackTrace();
        if (_socketCallback != null) {
          ErrorBody errorBody = getErrorBody(-2, e.getLocalizedMessage());
          _socketCallback.onError(errorBody);
        }
      }
    } else if (content.getCommand().equals("scroll")) {
      try {
        //和音频用同一个body进行
        AuVoSwitchBody audioGroupBean =
            JSON.parseObject(content.getBody().toString(), AuVoSwitchBody.class);
        if (_socketCallback != null) {

        }
      } catch (Exception e) {
        e.printStackTrace();
        if (_socketCallback != null) {
          ErrorBody errorBody = getErrorBody(-2, e.getLocalizedMessage());
          _socketCallback.onError(errorBody);
        }
      }
    }
  }

  /**
   * The content type decides the outcome: an error type goes to onLoginFailed and any other type
   * counts as success. An error reply without a body produces no login callback at all.
   */
  private void processLoginMessage(final MessagePack messagePack) {
    Message message = messagePack.getContent();
    if (message != null) {
      if (message.getType().equals("error")) {
        //登陆失败
        if (message.getBody() != null) {
          try {
            ErrorBody errorBody =
                JSON.parseObject(message.getBody().toString(), ErrorBody.class);
            if (_socketCallback != null) {
              _socketCallback.onLoginFailed(errorBody);
            }
          } catch (Exception e) {
            e.printStackTrace();
            if (_socketCallback != null) {
              ErrorBody errorBody = getErrorBody(-2, e.getLocalizedMessage());
              // A body that does not map onto ErrorBody still ends as a login failure, carrying
              // code -2 and the exception text.
              _socketCallback.onLoginFailed(errorBody);
            }
          }
        }
      } else {
        // The success callback goes through ThreadUtil.runOnUiThread once more and receives the
        // pack's sent time.
        ThreadUtil.runOnUiThread(new Runnable() {
          @Override
          public void run() {
            _socketCallback.onLoginSuccess(messagePack.getSentTime());
          }
        });
      }
    }
  }

  /**
   * Turns an error-typed pack into onError, mapping the body onto ErrorBody and falling back to a
   * code -2 error when that fails. Other types, and an error pack without a body, are ignored.
   */
  private void processUnknownMessage(MessagePack messagePack) {
    Message message = messagePack.getContent();
    if (message != null) {
      if (message.getType().equals("error")) {
        //服务器错误
        if (message.getBody() != null) {
          try {
            ErrorBody errorBody =
                JSON.parseObject(message.getBody().toString(), ErrorBody.class);
            if (_socketCallback != null) {
              _socketCallback.onError(errorBody);
            }
          } catch (Exception e) {
            e.printStackTrace();
            if (_socketCallback != null) {
              ErrorBody errorBody = getErrorBody(-2, e.getLocalizedMessage());
              _socketCallback.onError(errorBody);
            }
          }
        }
      }
    }
  }

  /**
   * Builds the local error object used by every catch in this class. Callers pass -2 together with
   * the exception's localized message, which may itself be null.
   */
  private ErrorBody getErrorBody(int errCode, String message) {
    ErrorBody errorBody = new ErrorBody();
    errorBody.setErrCode(errCode);
    errorBody.setErrMsg(message);
    return errorBody;
  }

  @Override
  public void onClosing(WebSocket webSocket, int code, String reason) {
    super.onClosing(webSocket, code, reason);
    // Forwarded when the close handshake begins, before onClosed. The connected flag is left
    // unchanged until onClosed.
    if (_socketCallback != null) {
      ThreadUtil.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          _socketCallback.onClosing();
        }
      });
    }
  }

  @Override
  public void onClosed(WebSocket webSocket, int code, String reason) {
    super.onClosed(webSocket, code, reason);
    // After this the executor accepts no new tasks. The flag is cleared and the callback notified
    // afterwards, through closed.
    _executorService.shutdown();
    closed();
  }

  @Override
  public void onFailure(WebSocket webSocket, Throwable t, Response response) {
    // OkHttp calls this both for a failed handshake and for a connection lost later, so both reach
    // onConnectFailed. No onClosed follows a failure, which is why the flag is cleared here as
    // well.
    _isConnected = false;
    if (_socketCallback != null) {
      ThreadUtil.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          _socketCallback.onConnectFailed();
        }
      });
    }
  }

  /**
   * Shared end of an orderly close. The flag is cleared on the calling thread before onClosed is
   * posted, so isConnected already reads false when the callback runs.
   */
  private void closed() {
    _isConnected = false;
    if (_socketCallback != null) {
      ThreadUtil.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          _socketCallback.onClosed();
        }
      });
    }
  }

  /**
   * Starts a graceful close with status 4321, a code in the range WebSocket reserves for
   * applications, and no reason. The flag stays true until onClosed arrives, and before onOpen the
   * call does nothing.
   */
  public void close() {
    if (_webSocket != null) {
      _webSocket.close(4321, null);
    }
  }

  /**
   * Boxed flag, written from OkHttp's callback thread and read by callers. It starts false and is
   * raised only in onOpen.
   */
  private Boolean _isConnected = false;

  /**
   * Reflects the last lifecycle event seen: true after onOpen with a callback attached, and false
   * after a failure, a close or a cancel.
   */
  public Boolean isConnected() {
    return _isConnected;
  }

  /**
   * Drops the connection at once with no close handshake, clears the flag immediately and notifies
   * onCancel, whether or not a socket was ever opened.
   */
  public void cancel() {
    if (_webSocket != null) {
      _webSocket.cancel();
    }
    _isConnected = false;
    if (_socketCallback != null) {
      ThreadUtil.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          _socketCallback.onCancel();
        }
      });
    }
  }

  /**
   * The socket must already have been stored by onOpen and the pack must have content, because
   * both are dereferenced outside the JSONException catch.
   */
  public void send(final MessagePack message) {
    try {
      // DisableCircularReferenceDetect makes fastjson write a repeated object in full each time
      // instead of as a $ref path.
      String body = JSON.toJSONString(message,
          SerializerFeature.DisableCircularReferenceDetect);
      // The JSON is sent as a binary frame, encoded with the platform default charset, which is
      // UTF-8 on Android.
      ByteString buffer = ByteString.of(body.getBytes());
      // Heartbeats are kept out of the log so the periodic keep-alive does not flood it. Every
      // other pack is logged with its byte size and its full text.
      if (!TextUtils.equals(message.getContent().getCommand(), "heart_beat")) {
        LogUtil.i("send socket data: " + buffer.size() + " bytes");
        LogUtil.e(body);
      }
      _webSocket.send(buffer);
    } catch (JSONException e) {
      if (_socketCallback != null) {
        ThreadUtil.runOnUiThread(new Runnable() {
          @Override
          public void run() {
            // Outbound serialization failures reuse onMessageParseError with null text, which
            // tells them apart from inbound failures, since those always carry the frame text.
            _socketCallback.onMessageParseError(e.getLocalizedMessage(), null);
          }
        });
      }
    }
  }
}
