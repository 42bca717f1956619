/*
 * Stand-in for ADF Business Components' JboException, which no registry serves.
 */
package oracle.jbo;

public class JboException extends RuntimeException
{
    public JboException(String message) {
        super(message);
    }
}
