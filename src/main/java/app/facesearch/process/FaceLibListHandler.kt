/*
 * Takes the loaded face library, keeps only the entries that match the builder's group and tag,
 * stores them on the processor and reports the result through the builder's callback.
 */
package app.facesearch.process

import app.db.SearchEmbedding
import com.ai.face.faceSearch.search.SearchProcessTipsCode

/**
 * 处理人脸库加载完成回调的处理器
 *
 * 主要处理以下逻辑：
 * 1. 将加载的人脸库列表赋值给处理器
 * 2. 通过回调通知加载完成的标志位
 * 3. 检查人脸库是否成功加载，并更新加载状态
 *
 * @param processor 基础人脸处理器实例，用于访问和更新人脸库相关数据
 */
class FaceLibListHandler(private val processor: BaseFaceProcessor) : Function1<Any?, Unit> {
    /**
     * 人脸库加载完成时的回调方法
     *
     * 执行流程：
     * 1. 接收加载完成的人脸库列表
     * 2. 将列表转换为不可变列表并赋值给处理器
     * 3. 触发处理器的标志位设置回调
     * 4. 检查人脸库是否为空，并更新加载状态
     */
    override fun invoke(value: Any?) {
        // Unchecked cast: a value that is not a List throws here.
        val list = value as List<SearchEmbedding>
        // 将加载完成的人脸库列表赋值给处理器，设置了分组或标签时只留该分组或标签的人脸
        val builder = processor.processBuilder
        // A null group or tag matches everything. With group A and a null tag, every entry in
        // group A is kept whatever its tag.
        processor.faceLibList = list.filter {
            (builder.faceGroup == null || it.group == builder.faceGroup) && (builder.faceTag == null || it.tag == builder.faceTag)
        }
        // 通知处理器显示加载完成标志
        processor.processBuilder.callBack.onProcessTips(SearchProcessTipsCode.SEARCH_PREPARED)
        // SEARCH_PREPARED is sent even when the result is empty. faceLibLoaded is only ever set to
        // true here and is never cleared.
        if (processor.faceLibList.isEmpty()) {
            processor.processBuilder.callBack.onProcessTips(SearchProcessTipsCode.FACE_DIR_EMPTY)
        } else {
            processor.faceLibLoaded = true
        }
    }
}
