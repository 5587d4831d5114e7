/*
 * Bridges a JS layer to a native face SDK. The ...ByJs wrappers turn each UTSCallback into a
 * Kotlin function and pass it to the core entry points. The three camera entry points go through
 * launchActivity, which stores the pending callback and face ID in top-level state. The
 * activity-result hook then builds a ResultJSON from the returned Intent, clears that state and
 * calls the callback. The other entry points call FaceAISDKNative or FaceSDKConfig directly on the
 * UI thread, and each one re-initializes FaceSDKConfig first.
 */
package uts.sdk.modules.FaceAISDKCore

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import com.selmeVan.demo.FaceSDKConfig
import com.selmeVan.demo.base.utils.BitmapUtils
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSCallback
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts.numberEquals
import uts.sdk.modules.uniFaceAISDK.FaceAISDKNative

/**
 * 当前等待原生页面返回结果的回调，以及 SDK 原生页面的三个请求码
 */
var currentCallback: ((ResultJSON) -> Unit)? = null
/**
 * The result hook matches results against these request codes, and the launches cast them with "as
 * Int", so they must hold Int values.
 */
val REQ_CODE_ADD_FACE: Number = 10086
val REQ_CODE_VERIFY: Number = 10087
val REQ_CODE_LIVENESS: Number = 10088

/**
 * launchActivity sets this together with currentCallback. It fills the default result's faceID and
 * names the stored face image after an add-face. Liveness launches leave it empty.
 */
var currentFaceID: String = ""
/**
 * 统一拦截原生页面回调信息
 */
val runBlock1 = UTSAndroid.onAppActivityResult(fun(requestCode: Int, resultCode: Int, data: Intent?) {
    // With no pending callback, results carrying the SDK request codes are ignored and nothing is
    // reported.
    if (currentCallback == null) return;

    // 匹配到 SDK 的回调时进行拦截处理
    if (_uA(REQ_CODE_ADD_FACE, REQ_CODE_VERIFY, REQ_CODE_LIVENESS).includes(requestCode)) {
        // 默认结构：原生页面未返回 Intent 时（如用户按返回键退出）使用
        val result = ResultJSON(0, "用户取消/中断操作", currentFaceID, 0, 0, "", "?")

        // A null Intent leaves the default result: code 0, the cancel message and faceBase64 "?".
        if (data != null) {
            // A missing "code" extra reads as 0, which looks the same as a cancel.
            result.code = data.getIntExtra("code", 0)
            result.msg = data.getStringExtra("msg") ?: result.msg

            // 具体的业务数据分发：通过原生 Intent 抓取
            if (numberEquals(requestCode, REQ_CODE_ADD_FACE)) {
                // Unlike msg, a missing feature becomes "" rather than keeping an earlier value.
                result.faceFeature = data.getStringExtra("faceFeature") ?: ""
                // 结果码非 0 时回传录入的人脸图片
                if (!numberEquals(result.code, 0)) {
                    // The path is the directory plus the face ID; for example, face ID "u1" reads
                    // CACHE_BASE_FACE_DIR + "u1".
                    result.faceBase64 = BitmapUtils.bitmapToBase64(FaceSDKConfig.CACHE_BASE_FACE_DIR + currentFaceID)
                }
            } else if (numberEquals(requestCode, REQ_CODE_VERIFY)) {
                // Missing score extras read as 0f.
                result.similarity = data.getFloatExtra("similarity", 0f)
                result.liveness = data.getFloatExtra("livenessValue", 0f)
                // The file name is fixed, so every verification reads the same path under the log
                // directory.
                result.faceBase64 = BitmapUtils.bitmapToBase64(FaceSDKConfig.CACHE_FACE_LOG_DIR + "verifyBitmap")
            } else if (numberEquals(requestCode, REQ_CODE_LIVENESS)) {
                result.liveness = data.getFloatExtra("livenessValue", 0f)
                result.faceBase64 = BitmapUtils.bitmapToBase64(FaceSDKConfig.CACHE_FACE_LOG_DIR + "liveBitmap")
            }
        }
        // Clear first, then invoke. The callback fires once per launch, and a launch the callback
        // makes keeps its own callback and face ID.
        val callback = currentCallback
        currentCallback = null
        currentFaceID = ""
        callback?.invoke(result)
    }
})
/**
 * 供 JS 层调用的方法：复用 UTSCallback 上缓存的函数作为结果回调
 */

fun addFaceBySDKCameraByJs(faceID: String, addFacePerformanceMode: Number, needShowConfirmDialog: Boolean, callback: UTSCallback) {
    // The first call caches the adapter on callback.fnJS, and later calls with the same
    // UTSCallback reuse it. The cast assumes anything already stored in fnJS takes a ResultJSON.
    addFaceBySDKCamera(faceID, addFacePerformanceMode, needShowConfirmDialog, (if (callback.fnJS != null) {
        callback.fnJS
    } else {
        callback.fnJS = fun(result: ResultJSON) { callback.invoke(result) }
        callback.fnJS
    }) as (ResultJSON) -> Unit);
}


fun faceVerifyByJs(faceID: String, threshold: Number, faceLivenessType: Number, motionLivenessTypes: String, motionLivenessTimeOut: Number, motionLivenessSteps: Number, callback: UTSCallback) {
    // This uses the same fnJS adapter caching as addFaceBySDKCameraByJs.
    faceVerify(faceID, threshold, faceLivenessType, motionLivenessTypes, motionLivenessTimeOut, motionLivenessSteps, (if (callback.fnJS != null) {
        callback.fnJS
    } else {
        callback.fnJS = fun(result: ResultJSON) { callback.invoke(result) }
        callback.fnJS
    }) as (ResultJSON) -> Unit);
}


fun livenessVerifyByJs(faceLivenessType: Number, motionLivenessTypes: String, motionLivenessTimeOut: Number, motionLivenessSteps: Number, callback: UTSCallback) {
    // This uses the same fnJS adapter caching; no face ID is sent because liveness launches use
    // "".
    livenessVerify(faceLivenessType, motionLivenessTypes, motionLivenessTimeOut, motionLivenessSteps, (if (callback.fnJS != null) {
        callback.fnJS
    } else {
        callback.fnJS = fun(result: ResultJSON) { callback.invoke(result) }
        callback.fnJS
    }) as (ResultJSON) -> Unit);
}


fun addFaceByImageByJs(faceID: String, base64FaceImage: String, callback: UTSCallback) {
    // This uses the same fnJS adapter caching; the result arrives through the native callback, not
    // the activity-result hook.
    addFaceByImage(faceID, base64FaceImage, (if (callback.fnJS != null) {
        callback.fnJS
    } else {
        callback.fnJS = fun(result: ResultJSON) { callback.invoke(result) }
        callback.fnJS
    }) as (ResultJSON) -> Unit);
}


fun getFaceFeatureByJs(faceID: String, callback: UTSCallback) {
    getFaceFeature(faceID, (if (callback.fnJS != null) {
        callback.fnJS
    } else {
        callback.fnJS = fun(result: ResultJSON) { callback.invoke(result) }
        callback.fnJS
    }) as (ResultJSON) -> Unit);
}


fun insertFaceFeatureByJs(faceID: String, faceFeature: String, callback: UTSCallback) {
    insertFaceFeature(faceID, faceFeature, (if (callback.fnJS != null) {
        callback.fnJS
    } else {
        callback.fnJS = fun(result: ResultJSON) { callback.invoke(result) }
        callback.fnJS
    }) as (ResultJSON) -> Unit);
}


/**
 * Toast, delete and camera switch pass their arguments straight through and report no result to
 * JS.
 */
fun toastMessageByJs(message: String) {
    toastMessage(message);
}


fun deleteFaceFeatureByJs(faceID: String) {
    deleteFaceFeature(faceID);
}


fun switchCameraByJs(cameraID: Number) {
    switchCamera(cameraID);
}

/**
 * 封装跳转 FaceSDK原生UI 的通用逻辑，并保存回调供原生页面返回时使用
 */
fun launchActivity(targetClassName: String, requestCode: Int, faceID: String, callback: (ResultJSON) -> Unit, putExtrasParams: (Intent) -> Unit) {
    // With no uni activity, nothing is posted, the callback is never stored and it is never
    // called. Inside, the activity is looked up again, and "!!" throws if it is gone by then.
    UTSAndroid.getUniActivity()?.runOnUiThread(fun(){
        var activity: Activity = UTSAndroid.getUniActivity()!!
        FaceSDKConfig.init(activity) //  这里重新初始化一下
        // The callback is stored before startActivityForResult so the hook can find it. A second
        // launch before the first returns replaces both values, and the earlier caller never gets
        // a result.
        currentCallback = callback
        currentFaceID = faceID
        // 1. 构建 Intent
        val intent = Intent()
        // The class is resolved by name only at start time, so a wrong name fails only when the
        // page is launched.
        intent.setClassName(activity, targetClassName)

        // 2. 动态注入额外参数 (如最后的 FACE_LIVENESS_TYPE 等配置项)
        putExtrasParams(intent)

        // 3. 发起 Android 原生界面切换
        activity.startActivityForResult(intent, requestCode)
    });
}
/**
 * A missing code becomes -1, which tells it apart from the hook's cancel code 0. similarity and
 * liveness are always 0, and faceBase64 is always "?".
 */
fun buildNativeResult(result: UTSJSONObject, faceID: String): ResultJSON {

    return ResultJSON(
        code = result.getNumber("code") ?: -1,
        msg = result.getString("msg") ?: "操作完成，未返回提示",
        faceID = faceID,
        similarity = 0,
        liveness = 0,
        faceFeature = result.getString("faceFeature") ?: "",
        faceBase64 = "?"
    )
}
/**
 * ================== 核心能力1：拉起系统级自定义摄像头录入人脸 ==================
 */
val addFaceBySDKCamera = fun(faceID: String, addFacePerformanceMode: Number, needShowConfirmDialog: Boolean, callback: (ResultJSON) -> Unit){
    // The face ID goes both into the pending state, used for the image path, and into the Intent
    // for the page.
    launchActivity(
        targetClassName = "com.selmeVan.demo.SysCamera.addFace.AddFaceFeatureActivity",
        requestCode=REQ_CODE_ADD_FACE as Int,
        faceID=faceID,
        callback = callback
    ) { intent ->
        intent.putExtra("ADD_FACE_IMAGE_TYPE_KEY", "FACE_VERIFY")
        intent.putExtra("USER_FACE_ID_KEY", faceID)
        intent.putExtra("NEED_CONFIRM_ADD_FACE", needShowConfirmDialog)
        // Numbers are sent as Serializable extras, so the page receives whatever boxed numeric
        // type the JS bridge produced.
        intent.putExtra("ADD_FACE_PERFORMANCE_MODE", addFacePerformanceMode as java.io.Serializable)
    }
};
/**
 * ================== 核心能力2：拉起 系统级自定义摄像头(人脸识别验证配置)  ==================
 */
val faceVerify = fun(faceID: String, threshold: Number, faceLivenessType: Number, motionLivenessTypes: String, motionLivenessTimeOut: Number, motionLivenessSteps: Number, callback: (ResultJSON) -> Unit){
    launchActivity(
        targetClassName = "com.selmeVan.demo.SysCamera.verify.FaceVerificationActivity",
        requestCode=REQ_CODE_VERIFY as Int,
        faceID=faceID,
        callback = callback
    ) { intent ->
        intent.putExtra("USER_FACE_ID_KEY", faceID)
        // Threshold and liveness settings are sent the same way as Serializable Numbers, so the
        // page must read them as Serializable.
        intent.putExtra("THRESHOLD_KEY", threshold as java.io.Serializable)
        intent.putExtra("FACE_LIVENESS_TYPE", faceLivenessType as java.io.Serializable)
        intent.putExtra("MOTION_LIVENESS_TYPES", motionLivenessTypes)
        intent.putExtra("MOTION_TIMEOUT", motionLivenessTimeOut as java.io.Serializable)
        intent.putExtra("MOTION_STEP_SIZE", motionLivenessSteps as java.io.Serializable)
    }
};
/**
 * ================== 核心能力3：拉起 系统级自定义摄像头(活体检测配置)  ==================
 */
val livenessVerify = fun(faceLivenessType: Number, motionLivenessTypes: String, motionLivenessTimeOut: Number, motionLivenessSteps: Number, callback: (ResultJSON) -> Unit){
    // The face ID is the empty string, so the hook reports faceID "" for liveness results.
    launchActivity(
        targetClassName = "com.selmeVan.demo.SysCamera.verify.LivenessDetectActivity",
        requestCode=REQ_CODE_LIVENESS as Int,
         "",
        callback = callback
    ) { intent ->
        intent.putExtra("FACE_LIVENESS_TYPE", faceLivenessType as java.io.Serializable)
        intent.putExtra("MOTION_LIVENESS_TYPES", motionLivenessTypes)
        intent.putExtra("MOTION_TIMEOUT", motionLivenessTimeOut as java.io.Serializable)
        intent.putExtra("MOTION_STEP_SIZE", motionLivenessSteps as java.io.Serializable)
    }
};
/**
 * ================== 核心能力4：图片录入人脸  ==================
 */
val addFaceByImage = fun(faceID: String, base64FaceImage: String, callback: (ResultJSON) -> Unit){
    UTSAndroid.getUniActivity()?.runOnUiThread(fun(){
        val activity: Context = UTSAndroid.getUniActivity()!!
        FaceSDKConfig.init(activity) //  这里重新初始化一下
        // The result is built with this call's faceID, not currentFaceID, so image enrollment does
        // not touch the pending launch state.
        FaceAISDKNative.getFaceFeatureByImageNative(activity, faceID, base64FaceImage){ jsonObj -> 
            // 将原生返回的 UTSJSONObject 转换为 ResultJSON 再回调
            val res = buildNativeResult(jsonObj, faceID);
            callback(res)
        };
    });
  
};


/**
 * ================== 核心能力5： 获取人脸是否存在? 返回 faceFeature特征值 ==================
 */
val getFaceFeature = fun(faceId: String, callback: (ResultJSON) -> Unit) {
     UTSAndroid.getUniActivity()?.runOnUiThread(fun(){
        // The application context is used, but the work still needs a uni activity to post to the
        // UI thread; without one, the callback never fires.
        val application = UTSAndroid.getAppContext() as Application
        FaceSDKConfig.init(application) //  这里重新初始化一下
        FaceAISDKNative.isFaceExistKotlin(application, faceId){ jsonObj -> 
            val res = buildNativeResult(jsonObj, faceId);
            callback(res)
        };
    });
}
/**
 *==================插入/更新特征值到SDK缓存库 
 */
val insertFaceFeature= fun(faceID:String,faceFeature: String,callback: (result: ResultJSON) -> Unit){
  UTSAndroid.getUniActivity()?.runOnUiThread(fun(){
    var application = UTSAndroid.getAppContext() as Application
    FaceSDKConfig.init(application) //  这里重新初始化一下
    // The argument order here is ID, feature, context, unlike the context-first calls above.
    FaceAISDKNative.insertFaceKotlin(faceID,faceFeature,application){jsonObj ->
        var res= buildNativeResult(jsonObj,faceID);
        callback(res);
       };
  });

}
/**
 * ══════════════════显示 Toast 消息
 */
val toastMessage= fun (message: String){
  UTSAndroid.getUniActivity()?.runOnUiThread(fun(){
      var activity = UTSAndroid.getUniActivity()!!
      FaceSDKConfig.init(activity) //  这里重新初始化一下
      // The activity, not the application, is passed as the context for the toast.
      FaceAISDKNative.toastMessage(activity,message)
  })

}

/**
 * ==========删除SDK特征
 */
val deleteFaceFeature = fun (faceId: String){
  UTSAndroid.getUniActivity()?.runOnUiThread(fun(){
     val application = UTSAndroid.getAppContext() as Application
      FaceSDKConfig.init(application) //  这里重新初始化一下
     // Nothing reports completion or failure back to JS.
     FaceSDKConfig.deleteFaceVerifyData(application,faceId)
  })

 
}


/**
 * 切换摄像头
 */
val switchCamera= fun(cameraID:Number){
  UTSAndroid.getUniActivity()?.runOnUiThread(fun(){
    var application = UTSAndroid.getAppContext() as Application
    FaceSDKConfig.init(application) //  这里重新初始化一下
    // toInt truncates the value, so 1.7 selects camera 1.
    FaceSDKConfig.setCameraID(application,cameraID.toInt())
  })
}
