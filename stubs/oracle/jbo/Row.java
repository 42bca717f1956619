/*
 * Stand-in for ADF Business Components' Row, which no registry serves: one row of a view
 * object, its attributes by name.
 */
package oracle.jbo;

public interface Row
{
    Object getAttribute(String name);

    void setAttribute(String name, Object value);

    void remove();
}
