package unnamed;

import java.util.Date;

/**
 * Record of one sync attempt. Only id can change after construction.
 */
public class SyncLog {

    private Long id;

    private String message;
    private String source;
    private Date timestamp;
    /**
     * Counts are boxed and may be null, so check before unboxing.
     */
    private Integer successCount;
    private Integer failureCount;
    private Integer pageCount;
    private Integer retryCount;
    private Boolean completed;

    public SyncLog() {
    }

    /**
     * Four Integer counts in a row: success, failure, page, retry. Swapping any of them still
     * compiles.
     */
    public SyncLog(Long id, String message, String source, Date timestamp, Integer successCount,
            Integer failureCount, Integer pageCount, Integer retryCount, Boolean completed) {
        this.id = id;
        this.message = message;
        this.source = source;
        this.timestamp = timestamp;
        this.successCount = successCount;
        this.failureCount = failureCount;
        this.pageCount = pageCount;
        this.retryCount = retryCount;
        this.completed = completed;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMessage() {
        return this.message;
    }

    public String getSource() {
        return this.source;
    }

    public Date getTimestamp() {
        return this.timestamp;
    }

    public Integer getSuccessCount() {
        return this.successCount;
    }

    public Integer getFailureCount() {
        return this.failureCount;
    }

    public Integer getPageCount() {
        return this.pageCount;
    }

    public Integer getRetryCount() {
        return this.retryCount;
    }

    public Boolean getCompleted() {
        return this.completed;
    }
}
