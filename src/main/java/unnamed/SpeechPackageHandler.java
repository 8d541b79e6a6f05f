/*
 * Decodes incoming speech-service packets and turns them into callbacks and handler messages.
 * dispatchPacket copies the body out and switches on the header type byte to token-state,
 * synthesis-audio or error handling. It then passes the resulting TaggedValue to sendResult.
 * Listener calls, error notification and message posting happen only for request id 0, and both
 * listeners may be null, so each use is guarded.
 */
package unnamed;

import android.os.Message;
import android.util.Base64;

import androidx.annotation.NonNull;

public class SpeechPackageHandler {

       public SynthesisListener synthesisCallback;

       public TokenStateListener stateCallback;

       @NonNull
       public final TaggedValue createErrorResult(int rawCode, int requestId) {
           TaggedValue result = new TaggedValue();
           SpeechLog.debug("exceptionCode = " + rawCode);
           // Maps the server's exception code to a negative error value and a message prefixed
           // with the request name. Codes 54 to 57 share -2305, and any unlisted code gives -2199.
           // Example: code 52 yields -2105 with the busy-server text.
           switch (rawCode) {
               case 50:
                   result.setValue(-2102);
                   result.setLabel(RequestNames.of(requestId) + "--申请令牌失败");
                   break;
               case 51:
                   result.setValue(-2104);
                   result.setLabel(RequestNames.of(requestId) + "--未申请令牌的非法操作");
                   break;
               case 52:
                   result.setValue(-2105);
                   result.setLabel(RequestNames.of(requestId) + "--服务器忙");
                   break;
               case 53:
                   result.setValue(-2304);
                   result.setLabel(RequestNames.of(requestId) + "--发送文字为空或者超过单次合成最大字符限制");
                   break;
               case 54:
                   result.setValue(-2305);
                   result.setLabel(RequestNames.of(requestId) + "--语音合成失败");
                   break;
               case 55:
                   result.setValue(-2305);
                   result.setLabel(RequestNames.of(requestId) + "--令牌超时被回收");
                   break;
               case 56:
                   result.setValue(-2305);
                   result.setLabel(RequestNames.of(requestId) + "--模型名称为空");
                   break;
               case 57:
                   result.setValue(-2305);
                   result.setLabel(RequestNames.of(requestId) + "--模型不存在");
                   break;
               case 58:
                   result.setValue(-2109);
                   result.setLabel(RequestNames.of(requestId) + "--当前 AppId 可用引擎数量达到上限");
                   break;
               default:
                   result.setValue(-2199);
                   result.setLabel(RequestNames.of(requestId) + "--其他异常");
                   break;
           }
           return result;
       }

       public final void notifyError(int requestId, @NonNull TaggedValue error) {
           // Errors for any request id other than 0 are dropped here.
           if (requestId != 0) {
               return;
           }
           SynthesisListener callback = synthesisCallback;
           if (callback != null) {
               callback.onError(error.getValue(), error.getLabel());
           }
       }

       public void setStateCallback(TokenStateListener listener) {
           stateCallback = listener;
       }

       public void setSynthesisCallback(SynthesisListener callback) {
           synthesisCallback = callback;
       }

       public final void handleSynthesisResult(byte[] bodyBuffer, int requestId) {
           if (requestId != 0) {
               return;
           }
           // The audio is decoded from the base64 data field before the listener check, so
           // decoding happens even when no listener is set.
           SpeechLog.info("语音合成，order：" + JsonUtils.parseString(bodyBuffer, "order"));
           SpeechLog.info("语音合成，sum：" + JsonUtils.parseString(bodyBuffer, "sum"));
           byte[] audio = Base64.decode(JsonUtils.parseString(bodyBuffer, "data"), Base64.DEFAULT);
           if (synthesisCallback != null) {
               // An order or sum that parseInt cannot read makes it throw; the exception is caught
               // and printed, and the listener is not called for that packet.
               try {
                   int order = Integer.parseInt(JsonUtils.parseString(bodyBuffer, "order"));
                   int sum = Integer.parseInt(JsonUtils.parseString(bodyBuffer, "sum"));
                   String time = JsonUtils.parseString(bodyBuffer, "time");
                   String sentence = JsonUtils.parseString(bodyBuffer, "sentence");

                   String jsonStr = new String(bodyBuffer);
                   // timeBegin and timeEnd are read from the body decoded as a String, unlike the
                   // other fields, which are read from the raw bytes.
                   int timeBg = JsonUtils.parseInt(jsonStr, "timeBegin");
                   int timeEd = JsonUtils.parseInt(jsonStr, "timeEnd");
                   String text = JsonUtils.parseString(bodyBuffer, "text");
                   String data = JsonUtils.parseString(bodyBuffer, "data");

                   SpeechLog.debugWithTag("PackageDeliverer -> jsonStr " + jsonStr, "播放");
                   SpeechLog.debugWithTag("PackageDeliverer -> jsonStr " + jsonStr.substring(data.length()), "播放");
                   SpeechLog.debugWithTag("PackageDeliverer -> timeBg " + timeBg, "播放");
                   SpeechLog.debugWithTag("PackageDeliverer -> timeEd " + timeEd, "播放");
                   SpeechLog.debugWithTag("PackageDeliverer -> text " + text, "播放");
                   SpeechLog.debugWithTag("PackageDeliverer -> text len " + text.length(), "播放");

                   // Order, sum, time and sentence, plus the timeBegin–timeEnd span with its text,
                   // are bundled with the audio chunk for the listener.
                   SpeakResult result = new SpeakResult(order, sum, time, sentence, new Timestamp(timeBg, timeEd, text));
                   synthesisCallback.onAudioData(audio, result);
               } catch (Exception e) {
                   e.printStackTrace();
               }
           }
       }

       public void dispatchPacket(byte[] header, byte[] body, int offset, int bodyLength, int requestId) {
           // A packet missing either its header or its body is ignored, with no callback or
           // message.
           if (header == null || body == null) {
               return;
           }
           byte[] bodyBuffer = new byte[bodyLength];
           // Copies bodyLength bytes starting at offset; a range past the end of body makes
           // arraycopy throw IndexOutOfBoundsException.
           System.arraycopy(body, offset, bodyBuffer, 0, bodyLength);
           SpeechLog.debug("   System.arraycopy-> ");
           SpeechLog.debug("headBuffer[PackageConstants.HEAD_TYPE_INDEX] -> " + header[0]);
           TaggedValue result = new TaggedValue();
           // Header byte 0 holds the packet type: 40 is token state, 41 is synthesis audio, and 42
           // is an error with its code in header byte 1. Any other type is reported as an error
           // naming that byte.
           switch (header[0]) {
               case 40:
                   result = handleUserState(bodyBuffer, requestId);
                   break;
               case 41:
                   handleSynthesisResult(bodyBuffer, requestId);
                   break;
               case 42:
                   result = createErrorResult(header[1], requestId);
                   if (result.getValue() == -2307) {
                       SpeechLog.debug("耐心等待模型加载吧");
                       break;
                   }
                   notifyError(requestId, result);
                   break;
               default:
                   result.setLabel("headBuffer[PackageConstants.HEAD_ATTR_INDEX] = " + header[0]);
                   notifyError(requestId, result);
                   break;
           }
           // Runs for every type, including 41, where result is still the fresh TaggedValue
           // created above.
           sendResult(requestId, result);
       }

       @NonNull
       public final TaggedValue handleUserState(byte[] bodyBuffer, int requestId) {
           TaggedValue result = new TaggedValue();
           // Only a one-byte body is read. Any other length, or a state byte other than 0, 1 or 2,
           // returns the TaggedValue unchanged and leaves TokenState alone.
           if (bodyBuffer.length == 1) {
               byte userState = bodyBuffer[0];
               // State 2 (queued) and state 0 (permission check failed) both give -2101 and mark
               // the token unavailable, but they report 2 and -2101 to the listener. State 1
               // grants the token with 1001.
               if (userState == 2) {
                   result.setValue(-2101);
                   result.setLabel(RequestNames.of(requestId) + "--用户处于排队状态");
                   SpeechLog.event("用户处于排队状态");
                   TokenState.setAvailable(false);
                   if (stateCallback != null) {
                       stateCallback.onTokenRejected(2);
                   }
               } else if (userState == 1) {
                   result.setValue(1001);
                   result.setLabel(RequestNames.of(requestId) + "--用户获得解码令牌");
                   SpeechLog.event("用户获得解码令牌");
                   TokenState.setAvailable(true);
                   if (stateCallback != null) {
                       stateCallback.onTokenGranted(1);
                   }
               } else if (userState == 0) {
                   result.setValue(-2101);
                   result.setLabel(RequestNames.of(requestId) + "--权限校验未通过");
                   SpeechLog.event("权限调用为通过 110");
                   TokenState.setAvailable(false);
                   if (stateCallback != null) {
                       stateCallback.onTokenRejected(-2101);
                   }
               }
           }
           return result;
       }

       public final void sendResult(int requestId, @NonNull TaggedValue result) {
           // A result without a label is not posted.
           if (result.getLabel() == null) {
               return;
           }
           Message msg = Message.obtain();
           msg.obj = result;

           // Only results for request id 0 reach SynthesisDispatcher.handler, as message what 0
           // carrying the TaggedValue.
           if (requestId == 0) {
               msg.what = 0;
               SynthesisDispatcher.handler.sendMessage(msg);
           }
       }
}
