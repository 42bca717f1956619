/*
 * Stand-in for ADF Business Components' ApplicationModuleImpl, which no registry serves: its
 * transaction covers every view object added to it, in memory.
 */
package oracle.jbo.server;

import java.util.ArrayList;
import java.util.List;

import oracle.jbo.ApplicationModule;
import oracle.jbo.Transaction;

public class ApplicationModuleImpl implements ApplicationModule
{
    private final List<ViewObjectImpl> viewObjects = new ArrayList<ViewObjectImpl>();

    private final Transaction transaction = new Transaction() {
        public boolean isDirty() {
            for (ViewObjectImpl vo : viewObjects)
                if (vo.isDirty())
                    return true;
            return false;
        }

        /** Saves nothing while a row lacks its key. */
        public void commit() {
            for (ViewObjectImpl vo : viewObjects)
                vo.validate();
            for (ViewObjectImpl vo : viewObjects)
                vo.save();
        }

        public void rollback() {
            for (ViewObjectImpl vo : viewObjects)
                vo.restore();
        }
    };

    public void addViewObject(ViewObjectImpl vo) {
        viewObjects.add(vo);
        vo.applicationModule = this;
    }

    public Transaction getTransaction() {
        return transaction;
    }
}
