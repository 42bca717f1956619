/*
 * Stand-in for ADF Business Components' Transaction, which no registry serves.
 */
package oracle.jbo;

public interface Transaction
{
    boolean isDirty();

    void commit();

    void rollback();
}
