/*
 * Drives the plant profit center endpoints end to end: create, update, fetch and delete, criteria
 * search and count, Excel import, and the dashboard figures. setUp seeds eleven January records
 * and takes an admin token. call() attaches that token to any request, and dashboard() also adds
 * the January range and requires a 200 answer. Six seed records are scanned and five are not. The
 * week keys begin on Sundays 1, 8, 15, 22 and 29 January, which place five, four and two seed
 * records in the first three weeks. The expected figures below are derived from those counts.
 */
package com.bridaria.depotdashboard.web.rest;

import static org.assertj.core.api.Assertions.assertThat;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.hamcrest.Matchers.hasSize;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.header;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.bridaria.depotdashboard.domain.PlantProfitCenter;
import com.bridaria.depotdashboard.repository.PlantProfitCenterRepository;

import java.io.ByteArrayOutputStream;
import java.time.LocalDate;
import java.util.Map;

import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The records and dashboard jobs of PlantProfitCenterResource, on records spread over three weeks
 * of January 2023: AF (Pune/Crop, Ahmedabad/Seeds), SWAL (Indore/Crop) and Arysta (Nagpur, no SBU).
 */
class PlantProfitCenterResourceTest extends IntegrationTestBase {

    private static final String API = "/api/plant-profit-centers";

    /**
     * Every dashboard call covers the whole of January 2023, so the seed records, and any added on
     * the 31st, fall inside it.
     */
    private static final String RANGE = "startDate=2023-01-01&endDate=2023-01-31";

    /**
     * Content type of .xlsx files, given to the uploads the importer should read.
     */
    private static final String XLSX = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";

    @Autowired
    private PlantProfitCenterRepository repository;

    private String token;

    @BeforeEach
    void setUp() throws Exception {
        // Removes rows left by earlier tests so every figure starts from the same eleven records.
        repository.deleteAll();
        // company, depot, SBU, bill day in January, scanned
        Object[][] records = {
            { "AF", "Pune", "Crop", 2, true }, { "AF", "Pune", "Crop", 3, false }, { "AF", "Pune", "Crop", 9, true },
            { "AF", "Pune", "Crop", 10, true }, { "AF", "Ahmedabad", "Seeds", 4, false }, { "AF", "Ahmedabad", "Seeds", 11, false },
            { "AF", "Ahmedabad", "Seeds", 16, true }, { "SWAL", "Indore", "Crop", 5, true }, { "SWAL", "Indore", "Crop", 12, false },
            { "Arysta", "Nagpur", null, 6, true }, { "Arysta", "Nagpur", null, 17, false },
        };
        for (Object[] r : records) {
            save((String) r[0], (String) r[1], (String) r[2], LocalDate.of(2023, 1, (Integer) r[3]), (Boolean) r[4]);
        }
        // A new admin token for each test, taken after the seeding; call() sends it with every
        // request.
        token = adminToken();
    }

    /**
     * Both bill dates are set to the bill day, and documentScanStatus is true on every record.
     * Only documentScannedOn, set to the bill day or left null, separates scanned records from
     * unscanned ones in the figures.
     */
    private PlantProfitCenter save(String company, String depot, String sbu, LocalDate billed, boolean scanned) {
        PlantProfitCenter record = new PlantProfitCenter()
            .plantName("Plant " + depot).companyName(company).companyLocation(depot).billCreatedOn(billed).billDate(billed)
            .documentScanStatus(true).documentScannedOn(scanned ? billed : null);
        record.setSbuName(sbu);
        return repository.save(record);
    }

    private ResultActions call(MockHttpServletRequestBuilder request) throws Exception {
        return mvc.perform(request.header("Authorization", token));
    }

    /**
     * Joins the range with "?" or "&" depending on whether the path already has a query.
     * "/totalScanned" gets "?" plus RANGE, while "/totalUnscanned?profitCenter=AF&sbuName=Crop"
     * gets "&" plus RANGE.
     */
    private ResultActions dashboard(String path) throws Exception {
        return call(get(API + path + (path.contains("?") ? "&" : "?") + RANGE)).andExpect(status().isOk());
    }

    @Test
    void createsARecordAndRefusesOneWithAnId() throws Exception {
        Map<String, Object> body = Map.of("plantName", "New", "companyName", "AF", "billCreatedOn", "2023-02-01");
        // The new record comes back with 201 and keeps the date it was sent with.
        String answer = call(post(API).contentType(MediaType.APPLICATION_JSON).content(json(body)))
            .andExpect(status().isCreated())
            .andExpect(jsonPath("$.billCreatedOn").value("2023-02-01"))
            .andReturn().getResponse().getContentAsString();
        long id = objectMapper.readTree(answer).get("id").asLong();
        // The stored record has a createdBy value although the body sent none.
        assertThat(repository.findById(id)).hasValueSatisfying(r -> assertThat(r.getCreatedBy()).isNotNull());
        call(get(API + "/" + id)).andExpect(status().isOk()).andExpect(jsonPath("$.plantName").value("New"));

        // A body that already has an id is refused with errorKey idexists and is not stored:
        // eleven seed records plus the one created make twelve.
        call(post(API).contentType(MediaType.APPLICATION_JSON).content(json(Map.of("id", id, "plantName", "Again"))))
            .andExpect(status().isBadRequest())
            .andExpect(jsonPath("$.errorKey").value("idexists"));
        assertThat(repository.count()).isEqualTo(12);
    }

    @Test
    void updatesARecordAndRefusesOneWithoutAnId() throws Exception {
        // An extra record to edit, so the seeded records stay as they are.
        PlantProfitCenter record = save("AF", "Pune", "Crop", LocalDate.of(2023, 1, 20), true);
        Map<String, Object> body = Map.of("id", record.getId(), "plantName", "Renamed", "companyName", "SWAL");
        call(put(API + "/" + record.getId()).contentType(MediaType.APPLICATION_JSON).content(json(body)))
            .andExpect(status().isOk())
            .andExpect(jsonPath("$.companyName").value("SWAL"));
        assertThat(repository.findById(record.getId()).get().getPlantName()).isEqualTo("Renamed");

        // A PUT whose body lacks an id is refused with errorKey idnull, even though the path holds
        // one.
        call(put(API + "/" + record.getId()).contentType(MediaType.APPLICATION_JSON).content(json(Map.of("plantName", "X"))))
            .andExpect(status().isBadRequest())
            .andExpect(jsonPath("$.errorKey").value("idnull"));
    }

    @Test
    void listsAndCountsByCriteria() throws Exception {
        // Pune records billed on or after 9 January are those of the 9th and 10th, both with scan
        // status true. The total header says 2, while a page of size 1 holds one.
        call(get(API + "?companyLocation.equals=Pune&billCreatedOn.greaterThanOrEqual=2023-01-09&documentScanStatus.equals=true&page=0&size=1"))
            .andExpect(status().isOk())
            .andExpect(header().string("X-Total-Count", "2"))
            .andExpect(jsonPath("$", hasSize(1)));
        // Among the Indore and Nagpur records, only those of 5 and 6 January are billed before the
        // 10th, giving 2.
        call(get(API + "/count?companyName.in=SWAL,Arysta&billCreatedOn.lessThan=2023-01-10"))
            .andExpect(status().isOk())
            .andExpect(content().string("2"));
    }

    @Test
    void getsAndDeletesOneRecord() throws Exception {
        PlantProfitCenter record = save("AF", "Pune", "Crop", LocalDate.of(2023, 1, 20), true);
        call(get(API + "/" + record.getId())).andExpect(status().isOk()).andExpect(jsonPath("$.companyLocation").value("Pune"));
        // Deleting answers 204; afterwards a fetch gives 404 and a second delete of the same id
        // gives 400.
        call(delete(API + "/" + record.getId())).andExpect(status().isNoContent());
        call(get(API + "/" + record.getId())).andExpect(status().isNotFound());
        call(delete(API + "/" + record.getId())).andExpect(status().isBadRequest());
    }

    @Test
    void importsAnExcelSheet() throws Exception {
        // Starts empty so the count after the import shows exactly the rows read from the file.
        repository.deleteAll();
        XSSFWorkbook workbook = new XSSFWorkbook();
        XSSFSheet sheet = workbook.createSheet();
        sheet.createRow(0).createCell(0).setCellValue("Plant");
        String[] text = {
            "Plant 1", "UPL Limited - Jaipur", "RJ01", "7001", "", "10:00", "8001", "06-Feb-2023", "11:00", "", "12:00", "", "",
            "", "Y", "1000", "10", "Trade", "20", "T1", "Retailer", "ZF2", "05-Feb-2023",
        };
        CellStyle dateStyle = workbook.createCellStyle();
        dateStyle.setDataFormat(workbook.getCreationHelper().createDataFormat().getFormat("dd-mm-yyyy"));
        // Each data row gets the same text cells, and then cell 4 is replaced with a real date
        // cell in dd-mm-yyyy format.
        for (int r : new int[] { 1, 3 }) { // row 2 is left blank
            XSSFRow row = sheet.createRow(r);
            for (int i = 0; i < text.length; i++) {
                if (i != 9 && i != 12) { // empty optional cells are left out of the file, as spreadsheet programs do
                    row.createCell(i).setCellValue(text[i]);
                }
            }
            row.getCell(4).setCellValue(LocalDate.of(2023, 2, 5));
            row.getCell(4).setCellStyle(dateStyle);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        workbook.write(out);

        call(multipart("/api/import/plant-profit-centers").file(new MockMultipartFile("file", "data.xlsx", XLSX, out.toByteArray())))
            .andExpect(status().isOk())
            .andExpect(content().string("The data has been imported."));
        // Two rows are stored, so the header row and the blank row 2 were both skipped.
        assertThat(repository.count()).isEqualTo(2);
        PlantProfitCenter imported = repository.findAll().get(0);
        assertThat(imported.getCompanyName()).isEqualTo("AF");
        assertThat(imported.getCompanyLocation()).isEqualTo("Jaipur");
        assertThat(imported.getCompanyState()).isEqualTo("RJ01");
        assertThat(imported.getBillCreatedOn()).isEqualTo(LocalDate.of(2023, 2, 5));
        assertThat(imported.getDocumentDate()).isNull();
        assertThat(imported.getDocumentScannedOn()).isNull();
        assertThat(imported.getBillDate()).isEqualTo(LocalDate.of(2023, 2, 5));

        // A bad row after a good one: the whole sheet is refused and nothing is saved.
        repository.deleteAll();
        // Row 2, between the two good rows, now gets every cell, with cell 3 holding text that
        // cannot be read as a number.
        XSSFRow bad = sheet.createRow(2);
        for (int i = 0; i < text.length; i++) {
            bad.createCell(i).setCellValue(i == 3 ? "not a number" : text[i]);
        }
        // The buffer is emptied before the workbook is written again, or the upload would hold
        // both copies back to back.
        out.reset();
        workbook.write(out);
        call(multipart("/api/import/plant-profit-centers").file(new MockMultipartFile("file", "data.xlsx", XLSX, out.toByteArray())))
            .andExpect(status().isBadRequest())
            .andExpect(jsonPath("$.message").value("The import failed: the file holds a row that could not be read."));
        // The repository was emptied before this upload, so a zero count shows that the readable
        // rows 1 and 3 were not stored either.
        assertThat(repository.count()).isZero();
    }

    @Test
    void refusesAnImportOfAnotherTypeOrWithoutRows() throws Exception {
        // A file that is not .xlsx is turned away with 200 and a plain message, not an error
        // status.
        call(multipart("/api/import/plant-profit-centers").file(new MockMultipartFile("file", "data.csv", "text/csv", "a,b".getBytes())))
            .andExpect(status().isOk())
            .andExpect(content().string("Only Excel (.xlsx) files can be imported."));

        // A workbook with only the header row is refused with 400, and the eleven seed records are
        // untouched.
        XSSFWorkbook workbook = new XSSFWorkbook();
        workbook.createSheet().createRow(0).createCell(0).setCellValue("Plant");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        workbook.write(out);
        call(multipart("/api/import/plant-profit-centers").file(new MockMultipartFile("file", "data.xlsx", XLSX, out.toByteArray())))
            .andExpect(status().isBadRequest())
            .andExpect(jsonPath("$.message").value("The file holds no data to import."));
        assertThat(repository.count()).isEqualTo(11);
    }

    @Test
    void countsDocumentsByWeek() throws Exception {
        // Makes the fifth week one; the first four weeks keep the seed counts 5, 4, 2 and 0.
        save("AF", "Pune", "Crop", LocalDate.of(2023, 1, 31), true); // on the end date: in the last week
        dashboard("/count/currentMonth")
            .andExpect(jsonPath("$[*].key").value(contains("2023-01-01 00:00:00", "2023-01-08 00:00:00", "2023-01-15 00:00:00",
                "2023-01-22 00:00:00", "2023-01-29 00:00:00")))
            .andExpect(jsonPath("$[*].value").value(contains("5", "4", "2", "0", "1")));
        // Pune and Indore together have three records in each of the first two weeks (2, 3, 5 and
        // 9, 10, 12 January), plus the one of the 31st in the fifth week.
        dashboard("/count/previousMonth?depotName=Pune&depotName=Indore")
            .andExpect(jsonPath("$[*].value").value(contains("3", "3", "0", "0", "1")));
    }

    @Test
    void countsScannedAndUnscannedByWeekAgainstAllRecords() throws Exception {
        // Scanned seed records per week are 3 (2, 5 and 6 January), 2 (9 and 10) and 1 (16). The
        // first week's share of 27.27 is 3 of all 11 records in the range.
        dashboard("/totalScanned")
            .andExpect(jsonPath("$[*].value").value(contains("3", "2", "1", "0", "0")))
            .andExpect(jsonPath("$[0].percentage").value("27.27"));
        // The only unscanned Crop record of profit center AF is the Pune one of 3 January. Its
        // share of 9.09 is 1 of all 11 records, not 1 of the four filtered ones.
        dashboard("/totalUnscanned?profitCenter=AF&sbuName=Crop")
            .andExpect(jsonPath("$[*].value").value(contains("1", "0", "0", "0", "0")))
            .andExpect(jsonPath("$[0].percentage").value("9.09"));
    }

    @Test
    void countsScannedAndUnscannedByDepot() throws Exception {
        // Without filters the keys join company and depot. Pune has 3 of 4 scanned (75.0) and
        // Ahmedabad 2 of 3 unscanned (66.67); shortKey is the key cut to its first nine
        // characters.
        dashboard("/graph/allDepotOBDCount")
            .andExpect(jsonPath("$.scanned[?(@.key=='AF Pune')].value").value(contains("3")))
            .andExpect(jsonPath("$.scanned[?(@.key=='AF Pune')].percentage").value(contains("75.0")))
            .andExpect(jsonPath("$.unScanned[?(@.key=='AF Ahmedabad')].percentage").value(contains("66.67")))
            .andExpect(jsonPath("$.unScanned[?(@.key=='AF Ahmedabad')].shortKey").value(contains("AF Ahmeda")));
        // With a profit center and depot chosen, the keys hold the depot alone, and Pune's one
        // unscanned record is counted.
        dashboard("/graph/allDepotOBDCount?profitCenter=AF&depotName=Pune")
            .andExpect(jsonPath("$.scanned[*].key").value(contains("Pune")))
            .andExpect(jsonPath("$.unScanned[*].key").value(contains("Pune")))
            .andExpect(jsonPath("$.unScanned[*].value").value(contains("1")));
    }

    @Test
    void sharesScannedAndUnscannedByCompany() throws Exception {
        // Three companies appear; the Pune and Ahmedabad company has 4 of the 6 scanned records,
        // which is 66.67.
        dashboard("/graph/overallScanned")
            .andExpect(jsonPath("$", hasSize(3)))
            .andExpect(jsonPath("$[?(@.key=='AF')].value").value(contains("4")))
            .andExpect(jsonPath("$[?(@.key=='AF')].percentage").value(contains("66.67")));
        // Unscanned records at Ahmedabad (4 and 11 January) and Nagpur (17 January) make three,
        // split over two companies; Nagpur's one gives 33.33.
        dashboard("/graph/overallUnscanned?depotName=Ahmedabad&depotName=Nagpur")
            .andExpect(jsonPath("$", hasSize(2)))
            .andExpect(jsonPath("$[?(@.key=='Arysta')].percentage").value(contains("33.33")));
    }

    @Test
    void countsScannedAndUnscannedByWeekWithSharesOfTheRange() throws Exception {
        // Unscanned seed records per week are 2 (3 and 4 January), 2 (11 and 12) and 1 (17). The
        // first week's 18.18 is 2 of all 11.
        dashboard("/graph/obdCount")
            .andExpect(jsonPath("$.scanned[*].value").value(contains("3", "2", "1", "0", "0")))
            .andExpect(jsonPath("$.unScanned[*].value").value(contains("2", "2", "1", "0", "0")))
            .andExpect(jsonPath("$.unScanned[0].percentage").value("18.18"));
    }

    @Test
    void comparesScannedWithDispatchedAndNotScanned() throws Exception {
        // All 6 scanned and 5 unscanned records of the range, giving 54.55 and 45.45 of 11.
        dashboard("/graph/scannedVsDispatched")
            .andExpect(jsonPath("$[*].value").value(contains("6.0", "5.0")))
            .andExpect(jsonPath("$[*].percentage").value(contains("54.55", "45.45")));
        // The six Crop records (four at Pune, two at Indore) split 4 scanned to 2 not, giving
        // 66.67 and 33.33.
        dashboard("/graph/scannedAndNotScannedCount?sbuName=Crop")
            .andExpect(jsonPath("$[*].key").value(contains("scannedPercentage", "notScannedPercentage")))
            .andExpect(jsonPath("$[*].value").value(contains("4.0", "2.0")))
            .andExpect(jsonPath("$[*].percentage").value(contains("66.67", "33.33")));
    }

    @Test
    void summarisesEachCompanyOverTheRange() throws Exception {
        // The profitCenter filter does not narrow this list, which still holds all three
        // companies. The one with seven records has 4 scanned (57.14) and 3 not (42.86).
        dashboard("/graph/summaryOfProfitCenter?profitCenter=SWAL")
            .andExpect(jsonPath("$", hasSize(3)))
            .andExpect(jsonPath("$[?(@.companyName=='AF')].totalCount").value(contains("7")))
            .andExpect(jsonPath("$[?(@.companyName=='AF')].scannedPercentage").value(contains("57.14")))
            .andExpect(jsonPath("$[?(@.companyName=='AF')].unScannedPercentage").value(contains("42.86")));
    }

    @Test
    void ranksTheTopAndBottomDepots() throws Exception {
        // Surat (one scanned, one not) and Jaipur (one scanned) make six depots, one more than the
        // five kept.
        save("AF", "Surat", "Crop", LocalDate.of(2023, 1, 2), true);
        save("AF", "Surat", "Crop", LocalDate.of(2023, 1, 3), false);
        save("AF", "Jaipur", "Crop", LocalDate.of(2023, 1, 2), true);
        // Pune, with 3 of 4 scanned, ranks first, and Ahmedabad, with 1 of 3, second.
        dashboard("/graph/topFiveDepot")
            .andExpect(jsonPath("$.scanned", hasSize(5)))
            .andExpect(jsonPath("$.scanned[0].key").value("AF Pune"))
            .andExpect(jsonPath("$.scanned[1].key").value("AF Ahmedabad"));
        // With the profit center set, the keys hold depots alone. The expected order Jaipur,
        // Surat, Ahmedabad, Pune matches their record counts of 1, 2, 3 and 4.
        dashboard("/graph/bottomFiveDepot?profitCenter=AF&sbuName=Seeds&sbuName=Crop")
            .andExpect(jsonPath("$.scanned[*].key").value(contains("Jaipur", "Surat", "Ahmedabad", "Pune")));
    }

    @Test
    void picksWeeksMostlyUnscannedOrWithMoreThanTwentyDocuments() throws Exception {
        // Unfiltered, no week is over half unscanned: week one has 2 of 5, week two 2 of 4 and
        // week three 1 of 2, so the scanned list is empty.
        dashboard("/graph/greaterThanFiftyPercentageNotScanning").andExpect(jsonPath("$.scanned", hasSize(0)));
        // For profit center AF the first week holds 2 unscanned of 3 (3 and 4 January, against the
        // scanned 2nd) and is the only week picked; the second week has 1 of 3.
        dashboard("/graph/greaterThanFiftyPercentageNotScanning?profitCenter=AF")
            .andExpect(jsonPath("$.unScanned[*].key").value(contains("2023-01-01 00:00:00")))
            .andExpect(jsonPath("$.unScanned[0].value").value("2.0"));

        // No week yet has more than twenty records; the most is five.
        dashboard("/graph/greaterThanTwentyPercentageObdCount").andExpect(jsonPath("$.scanned", hasSize(0)));
        // Seventeen Indore records on 9 January, nine scanned (even i) and eight not, lift the
        // second week to 21 records.
        for (int i = 0; i < 17; i++) {
            save("SWAL", "Indore", "Crop", LocalDate.of(2023, 1, 9), i % 2 == 0);
        }
        // That week now has 2 + 9 = 11 scanned and 2 + 8 = 10 unscanned records.
        dashboard("/graph/greaterThanTwentyPercentageObdCount")
            .andExpect(jsonPath("$.scanned[*].key").value(contains("2023-01-08 00:00:00")))
            .andExpect(jsonPath("$.scanned[0].value").value("11.0"))
            .andExpect(jsonPath("$.unScanned[0].value").value("10.0"));
    }

    @Test
    void showsWeeklyScanningOfAfByDepotAndSbu() throws Exception {
        // The counts match only the seven Pune and Ahmedabad records: 1, 2, 1 scanned and 2, 1, 0
        // unscanned over the first three weeks.
        dashboard("/graph/sbuWiseScanning")
            .andExpect(jsonPath("$.scanned[*].value").value(contains("1.0", "2.0", "1.0", "0.0", "0.0")))
            .andExpect(jsonPath("$.unScanned[*].value").value(contains("2.0", "1.0", "0.0", "0.0", "0.0")));
        // Ahmedabad's Seeds records give one scan in week three (16 January). Its only record of
        // week one (4 January) is unscanned, so that week's unscanned share is 100.0.
        dashboard("/graph/sbuWiseScanning?sbuName=Seeds&depotName=Ahmedabad")
            .andExpect(jsonPath("$.scanned[*].value").value(contains("0.0", "0.0", "1.0", "0.0", "0.0")))
            .andExpect(jsonPath("$.unScanned[0].percentage").value("100.0"));
    }

    @Test
    void pagesTheDepotGridWithSearchText() throws Exception {
        // The lower-case search text "pune" still finds the Pune depot, whose row holds 4 records
        // with 3 scanned, giving 75.0.
        dashboard("/grid/plantTotalOBD?query=pune&page=0&size=10")
            .andExpect(jsonPath("$.totalElements").value(1))
            .andExpect(jsonPath("$.content[0].depot").value("Pune"))
            .andExpect(jsonPath("$.content[0].sbu").value("Crop"))
            .andExpect(jsonPath("$.content[0].totalCount").value("4"))
            .andExpect(jsonPath("$.content[0].percentageOfScanned").value("75.0"));
        // The grid has one row for each seeded depot, four in all, so page 1 of size 3 holds only
        // the last one.
        dashboard("/grid/plantTotalOBD?page=1&size=3")
            .andExpect(jsonPath("$.totalElements").value(4))
            .andExpect(jsonPath("$.content", hasSize(1)));
    }

    @Test
    void listsProfitCentersWithTheirSbusAndDepots() throws Exception {
        // Vapi has no SBU, Kolkata a new one and Delhi an empty one.
        save("AF", "Vapi", null, LocalDate.of(2023, 1, 2), true);
        save("Arysta", "Kolkata", "Insecticide", LocalDate.of(2023, 1, 2), true);
        save("Arysta", "Delhi", "", LocalDate.of(2023, 1, 2), true);
        // Profit centers come sorted by name. Under AF the null-SBU group holds Vapi, and under
        // the Nagpur company Delhi's empty SBU lands in the same null group as Nagpur's missing
        // one.
        call(get(API + "/list/profitCenters"))
            .andExpect(status().isOk())
            .andExpect(jsonPath("$[*].profitCenter").value(contains("AF", "Arysta", "SWAL")))
            .andExpect(jsonPath("$[0].sbuListDTO[*].sbuName").value(contains("Crop", "Seeds", null)))
            .andExpect(jsonPath("$[0].sbuListDTO[1].depotName").value(contains("Ahmedabad")))
            .andExpect(jsonPath("$[0].sbuListDTO[2].depotName").value(contains("Vapi")))
            .andExpect(jsonPath("$[1].sbuListDTO[*].sbuName").value(contains("Insecticide", null)))
            .andExpect(jsonPath("$[1].sbuListDTO[1].depotName").value(containsInAnyOrder("Nagpur", "Delhi")))
            .andExpect(jsonPath("$[2].sbuListDTO[*].sbuName").value(contains("Crop")));
    }

    @Test
    void refusesAMalformedDate() throws Exception {
        // A start date in dd-MM-yyyy form is refused with 400; the next call shows that a
        // malformed end date is refused too.
        call(get(API + "/count/currentMonth?startDate=01-01-2023&endDate=2023-01-31"))
            .andExpect(status().isBadRequest())
            .andExpect(jsonPath("$.message").value("The data could not be retrieved: check the dates (yyyy-MM-dd) and filters."));
        call(get(API + "/graph/obdCount?startDate=2023-01-01&endDate=31.01.2023")).andExpect(status().isBadRequest());
    }
}
