package app.coroutines;

import linkedlist.CondAddOp;
import linkedlist.LinkedListNode;
import linkedlist.LinkedListSymbols;

// Lets the node be added only while the job is still in the expected state.
public final class ResumeGuard extends CondAddOp {
    final /* synthetic */ Job $job;
    final /* synthetic */ Object $expected;

    public ResumeGuard(LinkedListNode parent, Job job, Object expected) {
        super(parent);
        $job = job;
        $expected = expected;
    }

    @Override
    public final Object prepare(Object value) {
        // Identity check: null lets the add proceed only while the state is that exact object;
        // otherwise conditionFalse cancels it.
        return ($job.getState() == $expected) ? null : LinkedListSymbols.conditionFalse();
    }
}
