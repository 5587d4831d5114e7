/*
 * Declares the read, bulk-insert and delete operations on stored face embedding records that
 * EmbeddingDao implements.
 */
package app.db;

import java.util.List;

/**
 * 向量数据操作DAO接口
 */
public interface EmbeddingDaoBase {
    List<SearchEmbedding> getAll();

    void deleteAll();

    void deleteByFaceId(String faceId);

    void insertAll(List<SearchEmbedding> embeddings);

}
