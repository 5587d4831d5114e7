package app.db;

/**
 * 向量数据操作DAO接口
 */
public interface EmbeddingDaoBase {
    void deleteAll();

    void deleteByFaceId(String faceId);

}
