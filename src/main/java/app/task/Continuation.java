package app.task;

import bolts.Task;

public interface Continuation<TTaskResult, TContinuationResult>
{
    public abstract TContinuationResult then(Task<TTaskResult> task) throws Exception;
}
