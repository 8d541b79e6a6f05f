/*
 * Hosts a stack of inflated page views for photo editing and talks to a bound messenger service.
 * On creation it reads the image path and theme from the launch intent, then posts a message to
 * its own handler, which inflates the page layout, hands the path to the page, pushes it on
 * viewStack and shows it. Only the top of viewStack is kept in the foreground: pausing, resuming,
 * pushing and popping move background and foreground callbacks between views. Once the service
 * connects, the activity registers a reply messenger. The send helpers forward data only while
 * serviceMessenger is set, and a service disconnect finishes the activity and kills the process.
 */
package com.evtanix.plat.android;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtanix.android.service.MessengerServer;
import com.evtanix.android.theme.ThemeManager;
import com.evtanix.app.event.param.EQParam;
import com.ellevik.stockscreener.R;

import java.util.Stack;

import unnamed.PageEventListener;

public class PhotoEditActivity extends TranStatusParentActivity {

    public Stack<View> viewStack;

    public Messenger serviceMessenger;

    public LayoutInflater inflater;

    public String imagePath; //通过Intent传入的图片路径

    /**
     * Only what == 0 is acted on; arg1 carries the layout id and obj the optional parameter,
     * exactly as postViewMessage packs them.
     */
    public Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                Object param = msg.obj;
                int viewID = msg.arg1;
                View newView = inflater.inflate(viewID, null);
                // The parameter reaches the page only when the inflated root itself implements
                // PageEventListener; a wrapping layout does not pass it down.
                if (param != null && newView instanceof PageEventListener) {
                    ((PageEventListener) newView).parseRuntimeParam(new EQParam(70, param));
                }
                // viewStack is null only after onDestroy, so a message delivered late ends the
                // activity instead of pushing a view.
                if (viewStack == null) {
                    closeActivity();
                    return;
                }
                // The previous top is sent to the background before the push, so only the new view
                // is in the foreground.
                if (viewStack.size() > 0) {
                    View preView = viewStack.peek();
                    notifyBackground(preView);
                }
                viewStack.push(newView);
                setContentView(newView);
                notifyForeground(newView);
            }
        }
    };

    /**
     * Order matters: the stack and inflater must exist before the queued message is handled, and
     * readIntentExtras must fill imagePath before it is posted; the first page appears after
     * onCreate returns, when the handler runs.
     */
    public final void init() {
        viewStack = new Stack<View>();
        inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        readIntentExtras();
        postViewMessage(R.layout.page_photoedit, imagePath, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        statusPaddingEnabled = false;
        init();
        bindMessengerService();
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseTopView();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeTopView();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unbinding first stops further service traffic; every remaining view then gets onRemove,
        // and the nulled stack turns later handler messages and pause or resume calls into no-ops.
        unbindMessengerService();

        clearViewStack();
        viewStack.clear();
        viewStack = null;
    }

    public final void pauseTopView() {
        // Guarded for a null stack after onDestroy and for an empty stack before the first page is
        // pushed.
        if (viewStack != null && viewStack.size() > 0) {
            View topView = viewStack.peek();
            notifyBackground(topView);
        }
    }

    public final void resumeTopView() {
        if (viewStack != null && viewStack.size() > 0) {
            View topView = viewStack.peek();
            notifyForeground(topView);
        }
    }

    /**
     * 处理视图的消息
     *
     * @param viewID 布局ID
     * @param param 参数
     * @param callType 请求的类型
     */
    public void postViewMessage(int viewID, final Object param, int callType) {
        // Delivery is asynchronous on the handler's looper; callType becomes what, so only 0
        // pushes a page.
        Message msg = handler.obtainMessage();
        msg.arg1 = viewID;
        msg.obj = param;
        msg.what = callType;
        handler.sendMessage(msg);
    }

    /**
     * Pops every view above the bottom one, giving each listener onBackground then onRemove, then
     * shows the root again; with three views, two are removed, and with one view the root is
     * simply re-shown and re-notified.
     */
    public void popToRootView() {
        if (viewStack == null || viewStack.size() == 0) {
            return;
        }
        while (viewStack.size() > 1) {
            View view = viewStack.pop();
            if (view instanceof PageEventListener) {
                ((PageEventListener) view).onBackground();
                ((PageEventListener) view).onRemove();
            }
        }
        if (viewStack.size() == 1) {
            View topView = viewStack.peek();
            setContentView(topView);
            notifyForeground(topView);
        }
    }

    /**
     * Descends only through the first child of each ViewGroup until a PageEventListener is found
     * or a layout has no children; later siblings are never visited.
     */
    public final void notifyBackground(View view) {
        if (view instanceof PageEventListener) {
            ((PageEventListener) view).onBackground();
        } else if (view instanceof ViewGroup) {
            View child = ((ViewGroup) view).getChildAt(0);
            if (child != null) {
                notifyBackground(child);
            }
        }
    }

    public final void notifyForeground(View view) {
        if (view instanceof PageEventListener) {
            ((PageEventListener) view).onForeground();
        } else if (view instanceof ViewGroup) {
            View child = ((ViewGroup) view).getChildAt(0);
            if (child != null) {
                notifyForeground(child);
            }
        }
    }

    /**
     * Pops from top to bottom and calls only onRemove, with no onBackground first.
     */
    public final void clearViewStack() {
        if (viewStack != null) {
            while (viewStack.size() > 0) {
                View view = viewStack.pop();
                if (view instanceof PageEventListener) {
                    ((PageEventListener) view).onRemove();
                }
            }
        }
    }

    /**
     * 绑定消息服务的元素
     */
    public final void bindMessengerService() {
        Intent intent = new Intent(this, MessengerServer.class);
        // BIND_AUTO_CREATE starts the service if needed; serviceMessenger stays null until
        // onServiceConnected runs later.
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    public ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
            //服务断开后结束页面并杀死本进程
            serviceMessenger = null;
            finish();
            android.os.Process.killProcess(android.os.Process.myPid());
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The registration message (what 0) names this component and sets replyTo, so the
            // service can answer through replyMessenger; a RemoteException is only printed and the
            // messenger stays set.
            serviceMessenger = new Messenger(service);
            Message msg = Message.obtain();
            msg.what = 0;
            Bundle bundle = new Bundle();
            bundle.putString("component_name", "photoeditactivity");
            msg.setData(bundle);
            msg.replyTo = replyMessenger;
            try {
                serviceMessenger.send(msg);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * 接收服务端回复的消息
     */
    public Messenger replyMessenger = new Messenger(new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only what == 2 with arg1 == 0 finishes the activity; every other reply is ignored.
            if (msg.what == 2
                    && msg.arg1 == 0) {
                finish();
            }
        }
    });

    /**
     * Sent as what 3 without replyTo; the message is dropped when the service is not connected.
     */
    public void sendImagePath(String image) {
        Message msg = Message.obtain();
        msg.what = 3;
        Bundle bundle = new Bundle();
        bundle.putString("imgpath", image);
        msg.setData(bundle);
        try {
            if (serviceMessenger != null) {
                serviceMessenger.send(msg);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    };

    /**
     * Sent as what 1 under the "cbas_key" key, with the same connection guard as sendImagePath.
     */
    public void sendCbasKey(String cbasKey) {
        Message msg = Message.obtain();
        msg.what = 1;
        Bundle bundle = new Bundle();
        bundle.putString("cbas_key", cbasKey);
        msg.setData(bundle);
        try {
            if (serviceMessenger != null) {
                serviceMessenger.send(msg);
            }
        }
        catch (RemoteException e) {
            e.printStackTrace();
        }
    };

    /**
     * Forwards the caller's message unchanged; nothing is sent while serviceMessenger is null.
     */
    public void sendMessage(Message msg) {
        try {
            if (serviceMessenger != null) {
                serviceMessenger.send(msg);
            }
        }
        catch (RemoteException e) {
            e.printStackTrace();
        }
    };

    public final void closeActivity() {
        finish();
    }

    public final void unbindMessengerService() {
        // After this the send helpers do nothing, since serviceMessenger is cleared.
        unbindService(serviceConnection);
        serviceConnection = null;
        serviceMessenger = null;
        replyMessenger = null;
    }

    @Override
    public void finish() {
        super.finish();
    }

    public final void readIntentExtras() {
        Intent intent = getIntent();
        // imagePath stays null when there is no intent or extras; a missing "theme" extra is read
        // by getInt as 0 and still applied.
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                String path = bundle.getString("image_path");
                imagePath = path;
                int theme = bundle.getInt("theme");
                ThemeManager.setCurrentTheme(theme);
            }
        }
    }
}
