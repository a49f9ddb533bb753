package studio.norvavel.iGussNumber.free;

/**
 * Rules that grow with the secret's length; each array is indexed by the length minus 3.
 */
public class GameRule {
    // 每局完成的基本分（秒）：總分 = 完成局數 * 基本分 - 完成總時間，星數以基本分的三分之一為級距
    public static final int[] FINISH_COUNT_BASE_SCORE = {180, 300, 600};
    // 每局可提示的次數
    public static final int[] PROMPT_MAX_TIMES = {1, 2, 3};
    // 每次提示所加的秒數
    public static final int[] PROMPT_ADD_SECOND = {30, 60, 90};
}
