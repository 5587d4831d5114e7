/*
 * Holds the state of one face image processing session and hands frames to a detector. The
 * constructor checks that the models are loaded and starts the liveness engine. dispose then
 * passes each accepted bitmap to taskExecutor.detect, with a FaceResultHandler bound to this
 * object. The public flags (disposing, stopped, resultReady, failed) and the timing fields are the
 * state these calls share. release frees the executor and the engine, and retry clears the flags
 * for another attempt.
 */
package com.ai.face.base.baseImage;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.widget.Toast;

import app.detect.FaceAligner;

import com.ai.face.faceVerify.verify.FaceVerifyUtils;
import com.ai.face.lib.R;
import com.silent.engine.SilentLiveEngine;

public class BaseImageDispose {
    public static final int PERFORMANCE_MODE_EASY = 0;//简单模式
    public static final int PERFORMANCE_MODE_FAST = 1;//常规模式
    public static final int PERFORMANCE_MODE_ACCURATE = 2;//高精度模式
    @Deprecated
    public static final int PERFORMANCE_MODE_NO_LIMIT = -1;//深度模式，即不限制图片处理速度

    public BaseImageCallBack callBack;
    public SilentLiveEngine liveEngine;
    public boolean engineReady=false;

    public long lastDisposeTime = 0L;

    public boolean disposing = false;//是否正在处理中

    /**
     * Volatile, so a stop set on another thread is seen by the next dispose call.
     */
    public volatile boolean stopped = false;//停止运行

    public long sampleCount = 0;//取样次数
    public long pendingTime = 0;//处理中起始时间
    public final int performanceMode;//图片处理速度模式
    public final FaceAligner taskExecutor = FaceAligner.getInstance(2);
    public volatile boolean resultReady = false;
    public volatile boolean failed = false;

    public float threshold = 0.01f;//模型阈值
    public float scoreSum = 0.f;
    public long nextDisposeTime = 0L;


    public BaseImageDispose(){
        this.performanceMode = PERFORMANCE_MODE_EASY;
    }

    public BaseImageDispose(Context context, int mode, BaseImageCallBack cb) {
        this.callBack = cb;
        this.performanceMode = mode;
        // Any failure here, a null context included, is logged and swallowed, so the object still
        // exists. A failed setup shows only as engineReady false, with liveEngine null if its
        // construction was never reached.
        try {
            if (context == null) {
                throw new Exception("Context is null");
            }

            if (context instanceof Activity || context instanceof Application) {
                //ok
            } else {
                // Other context types only get a toast, and setup continues.
                Toast.makeText(context, R.string.context_type_error, Toast.LENGTH_SHORT).show();
            }

            FaceVerifyUtils verifyUtils = new FaceVerifyUtils();
                verifyUtils.checkModelLoad(context);//检测模型加载

            // 初始化活体引擎配置
            liveEngine = new SilentLiveEngine(context.getAssets());
            engineReady = liveEngine.init();
        } catch (Exception e) {

            Log.e("BaseImageDispose", e.toString());

        }
    }


    public void dispose(Bitmap bitmap) {
        long now = System.currentTimeMillis();
        // Frames that arrive while one is in flight, after a stop, or before nextDisposeTime are
        // dropped, not queued.
        if (!disposing && !stopped) {
            if (now >= this.nextDisposeTime) {
                this.disposing = true;
                this.taskExecutor.detect(false, bitmap, new FaceResultHandler(this, bitmap));
            }

        }
    }

    public void release() {
        this.taskExecutor.release();
        // 释放活体引擎
        if (liveEngine != null) {
            liveEngine.destroy();
        }
    }

    /**
     * sampleCount, scoreSum and nextDisposeTime are left as they were.
     */
    public void retry() {
        this.stopped = false;
        this.failed = false;
        this.resultReady = false;
        this.threshold = 0.01F;
        this.disposing = false;
        this.pendingTime = 0L;
    }
}
