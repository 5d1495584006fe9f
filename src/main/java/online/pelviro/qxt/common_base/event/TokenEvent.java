/*
 * Event wrapping a single token string passed in at construction.
 */
package online.pelviro.qxt.common_base.event;

/**
 * Description: token事件
 */
public class TokenEvent {
    public String token;

    public TokenEvent(String token){
        this.token = token;
    }
}
